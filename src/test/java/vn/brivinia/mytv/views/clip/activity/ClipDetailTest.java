package vn.brivinia.mytv.views.clip.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import java.util.List;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import vn.brivinia.mytv.AppRun;
import vn.brivinia.mytv.player.newplayer.PlayerActivity;

/** Clip detail (G5): the clip and its parts; a part, then a quality, plays that part's stream. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1920dp-h1080dp")
public class ClipDetailTest {
    private final AppRun app = new AppRun();

    @After
    public void tearDown() {
        app.stop();
    }

    @Test
    public void aPartAndAQualityPlayThatPart() {
        app.start();
        Intent intent = new Intent().putExtra("clip_id", "5003").putExtra("type_id", "5");
        FragmentActivity screen = Robolectric.buildActivity(ClipDetailActivity.class, intent).setup().get();
        List<String> texts = AppRun.textsOnceShown(screen, "Một ngày ở phố cổ");
        assertTrue(texts.toString(), texts.contains("Một ngày ở phố cổ"));
        assertTrue(texts.toString(), texts.contains("2"));

        AppRun.click(screen.getWindow().getDecorView(), "2");
        DialogFragment qualities = null;
        for (int i = 0; i < 50 && qualities == null; i++) {
            AppRun.settle();
            qualities = (DialogFragment) screen.getSupportFragmentManager().findFragmentByTag("QualitySelectionDialog");
        }
        AppRun.settle();
        AppRun.click(qualities.getView(), "SD");
        Intent player = AppRun.nextStartedActivity();
        assertEquals(PlayerActivity.class.getName(), player.getComponent().getClassName());
        String url = player.getStringExtra("PlayerActivity:Url");
        assertTrue(url, url.contains("clip-5003") && url.contains("partition=2"));
        assertEquals("3", player.getStringExtra("PlayerActivity:Quality"));
    }
}
