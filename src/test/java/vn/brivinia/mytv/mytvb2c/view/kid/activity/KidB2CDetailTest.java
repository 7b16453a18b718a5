package vn.brivinia.mytv.mytvb2c.view.kid.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;
import java.util.List;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import vn.brivinia.mytv.AppRun;
import vn.brivinia.mytv.R;
import vn.brivinia.mytv.mytvb2c.player.PlayerB2CActivity;

/** B2C kids detail (G8): the programme; its favourite is saved for the account; the title plays the first part. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1920dp-h1080dp")
public class KidB2CDetailTest {
    private final AppRun app = new AppRun();

    @After
    public void tearDown() {
        app.stop();
    }

    private static Activity detail(String contentId) {
        Activity screen = Robolectric.buildActivity(KidB2CDetailActivity.class, new Intent().putExtra("content_id", contentId)).setup().get();
        List<String> texts = AppRun.textsOnceShown(screen, "Cuộc phiêu lưu trong rừng");
        assertTrue(texts.toString(), texts.contains("Cuộc phiêu lưu trong rừng"));
        return screen;
    }

    @Test
    public void theFavouriteIsSavedAndTheTitlePlaysTheFirstPart() {
        app.signInB2C();
        Activity screen = detail("6102");
        TextView primary = screen.findViewById(R.id.buttonPrimary);
        assertEquals(screen.getString(R.string.detail_button_play), primary.getText().toString());
        primary.performClick();
        AppRun.textsOnceShown(screen, screen.getString(R.string.detail_button_playing));
        assertEquals(screen.getString(R.string.detail_button_playing), primary.getText().toString());
        // A new visit reads the saved favourite back from the server.
        TextView again = detail("6102").findViewById(R.id.buttonPrimary);
        assertEquals(screen.getString(R.string.detail_button_playing), again.getText().toString());

        screen.findViewById(R.id.textTitle).performClick();
        Intent player = AppRun.nextStartedActivity();
        assertEquals(PlayerB2CActivity.class.getName(), player.getComponent().getClassName());
        assertEquals("1", player.getStringExtra("PlayerB2CActivity:Partition"));
        assertTrue(player.getStringExtra("PlayerB2CActivity:Url").contains("clip-6102"));
    }
}
