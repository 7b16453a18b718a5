package vn.brivinia.mytv.views.clip.activity;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import standin.device.TvHost;
import vn.brivinia.mytv.AppRun;
import vn.brivinia.mytv.views.splash.SplashScreenActivity;

/**
 * Clip search, from a clip category's Search tile by keys, typed on the app's keyboard: it
 * finds the clips of the category's type only and a result opens; a word that finds none is told.
 */
@Config(qualifiers = "w1920dp-h1080dp")
@RunWith(RobolectricTestRunner.class)
public class ClipSearchTest {
    private final AppRun app = new AppRun();
    private final TvHost tv = new TvHost();

    @After
    public void tearDown() {
        app.stop();
    }

    /** Home, services row, "Mở rộng", "Ẩm thực & Du lịch", its Search tile, the keyboard: types the word and presses its Search key. */
    private void search(String word) throws Exception {
        tv.boot(new Intent(RuntimeEnvironment.getApplication(), SplashScreenActivity.class));
        for (String key : new String[] {"DPAD_DOWN", "DPAD_DOWN", "DPAD_DOWN", "DPAD_DOWN", "DPAD_DOWN", "DPAD_RIGHT", "DPAD_RIGHT", "DPAD_RIGHT",
                "DPAD_RIGHT", "DPAD_RIGHT", "DPAD_RIGHT", "DPAD_RIGHT", "DPAD_CENTER", "DPAD_CENTER", "DPAD_CENTER", "DPAD_CENTER", word, "DPAD_DOWN", "DPAD_DOWN"}) {
            tv.key(key);
        }
        assertTrue(tv.screen(), tv.screen().contains("focused: KeyBoardButton #key_submit \"Search\""));
        tv.key("DPAD_CENTER");
    }

    @Test
    public void aWordFindsTheClipsOfTheCategorysTypeAndAResultOpens() throws Exception {
        search("pho");
        String results = tv.screen();
        assertTrue(results, results.contains("Phở bò Nam Định\n  Một ngày ở phố cổ\n"));
        // "pho bo" is also a keyword of clips of other types, which this screen does not show.
        assertFalse(results, results.contains("Hài kịch cuối tuần"));
        assertTrue(results, results.contains("focused: TextView #s"));

        tv.key("DPAD_RIGHT");
        tv.key("DPAD_CENTER");
        assertTrue(tv.screen(), tv.activity() instanceof ClipDetailActivity && tv.screen().contains("Một ngày ở phố cổ\n"));
    }

    @Test
    public void aWordThatFindsNoneIsTold() throws Exception {
        search("xyz");
        assertTrue(tv.screen(), tv.screen().contains("dialog:\n  No data"));
    }
}
