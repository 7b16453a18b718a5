package vn.brivinia.mytv.views.karaoke.activity;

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
 * Karaoke search, from the karaoke home's search orb by keys, the word submitted with ENTER:
 * the songs whose names match show once and a song opens its actions, whose Add to favourites asks
 * and adds on Yes; a word that finds none is told.
 */
@Config(qualifiers = "w1920dp-h1080dp")
@RunWith(RobolectricTestRunner.class)
public class KaraokeSearchTest {
    private final AppRun app = new AppRun();
    private final TvHost tv = new TvHost();

    @After
    public void tearDown() {
        app.stop();
    }

    /** Home, services row, "Karaoke", the search orb, the text field: types the word and presses ENTER. */
    private void search(String word) throws Exception {
        tv.boot(new Intent(RuntimeEnvironment.getApplication(), SplashScreenActivity.class));
        for (String key : new String[] {"DPAD_DOWN", "DPAD_DOWN", "DPAD_DOWN", "DPAD_DOWN", "DPAD_DOWN", "DPAD_RIGHT", "DPAD_RIGHT", "DPAD_RIGHT",
                "DPAD_RIGHT", "DPAD_CENTER", "DPAD_UP", "DPAD_CENTER", "DPAD_RIGHT", word, "ENTER"}) {
            tv.key(key);
        }
    }

    @Test
    public void aWordShowsTheSongsItMatchesAndASongOpensItsActions() throws Exception {
        search("song");
        String results = tv.screen();
        // One card of the one song that matches, though ENTER submits on key down and on key up.
        assertTrue(results, results.contains("  song\n  Chiều sông Thương\n  > song\n"));
        assertFalse(results, results.contains("Về quê mẹ"));

        tv.key("DPAD_DOWN");
        tv.key("DPAD_CENTER");
        assertTrue(tv.screen(), tv.screen().contains("Play\n  Play this item\n  Add to playlist\n  Add this song to the playlist\n  Add to favourites\n"));
        // Add to favourites asks first; its Yes adds the song.
        for (String key : new String[] {"DPAD_DOWN", "DPAD_DOWN", "DPAD_CENTER", "DPAD_DOWN"}) tv.key(key);
        assertTrue(tv.screen(), tv.screen().contains("Add to favourites?\n") && tv.screen().contains("focused: GuidedActionItemContainer \"Yes\""));
        tv.key("DPAD_CENTER");
        assertTrue(tv.screen(), tv.screen().contains("toast: " + tv.activity().getString(vn.brivinia.mytv.R.string.passenger_added_to_favorite)));
    }

    @Test
    public void aWordThatFindsNoneIsTold() throws Exception {
        search("xyz");
        assertTrue(tv.screen(), tv.screen().contains("dialog:\n  No results"));
    }
}
