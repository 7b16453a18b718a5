package vn.brivinia.mytv.views.clip.activity;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import androidx.fragment.app.FragmentActivity;
import java.util.List;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import vn.brivinia.mytv.AppRun;
import vn.brivinia.mytv.R;
import vn.brivinia.mytv.keyboard.KeyBoard;

/** Clip search (G6): a free search finds the free clips of the screen's clip type only. */
@RunWith(RobolectricTestRunner.class)
public class ClipSearchTest {
    private final AppRun app = new AppRun();

    @After
    public void tearDown() {
        app.stop();
    }

    @Test
    public void aFreeSearchShowsTheFreeClipsOfItsType() {
        app.start();
        Intent intent = new Intent().putExtra("type_id", "5").putExtra("search_type", "free");
        FragmentActivity screen = Robolectric.buildActivity(ClipSearchActivity.class, intent).setup().get();
        screen.findViewById(R.id.searchView).performClick();
        AppRun.settle();
        KeyBoard keyBoard = (KeyBoard) screen.getSupportFragmentManager().findFragmentByTag(KeyBoard.TAG);
        keyBoard.textField.setValue("pho");
        keyBoard.submitKey.performClick();

        List<String> texts = AppRun.textsOnceShown(screen, "Một ngày ở phố cổ");
        assertTrue(texts.toString(), texts.contains("Một ngày ở phố cổ"));
        assertTrue(texts.contains("Phở bò Nam Định"));
        // "pho bo" is also a keyword of clips of other types, which this screen does not show.
        assertFalse(texts.contains("Hài kịch cuối tuần"));
    }
}
