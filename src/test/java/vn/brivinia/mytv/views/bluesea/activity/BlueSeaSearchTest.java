package vn.brivinia.mytv.views.bluesea.activity;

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
 * BlueSea search, from the BlueSea home's search orb by keys, the word submitted with ENTER:
 * the titles it matches show and one opens its detail; a word that finds none is told.
 */
@Config(qualifiers = "w1920dp-h1080dp")
@RunWith(RobolectricTestRunner.class)
public class BlueSeaSearchTest {
    private final AppRun app = new AppRun();
    private final TvHost tv = new TvHost();

    @After
    public void tearDown() {
        app.stop();
    }

    /** Home, services row, "Truyện kể", the search orb, the text field: types the word and presses ENTER. */
    private void search(String word) throws Exception {
        tv.boot(new Intent(RuntimeEnvironment.getApplication(), SplashScreenActivity.class));
        for (String key : new String[] {"DPAD_DOWN", "DPAD_DOWN", "DPAD_DOWN", "DPAD_DOWN", "DPAD_DOWN", "DPAD_RIGHT", "DPAD_RIGHT", "DPAD_RIGHT",
                "DPAD_RIGHT", "DPAD_RIGHT", "DPAD_CENTER", "DPAD_UP", "DPAD_CENTER", "DPAD_RIGHT", word, "ENTER"}) {
            tv.key(key);
        }
    }

    @Test
    public void aWordShowsTheTitlesItMatchesAndOneOpens() throws Exception {
        search("tam cam");
        String results = tv.screen();
        assertTrue(results, results.contains("  tam cam\n  Tấm Cám\n  > tam cam\n"));
        assertFalse(results, results.contains("Sự tích cây khế"));

        tv.key("DPAD_DOWN");
        tv.key("DPAD_CENTER");
        assertTrue(tv.screen(), tv.activity() instanceof BlueSeaDetailActivity && tv.screen().contains("Tấm Cám\n"));
    }

    @Test
    public void aWordThatFindsNoneIsTold() throws Exception {
        search("xyz");
        assertTrue(tv.screen(), tv.screen().contains("dialog:\n  No data"));
    }
}
