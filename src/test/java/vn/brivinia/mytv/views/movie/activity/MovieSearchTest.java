package vn.brivinia.mytv.views.movie.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import standin.device.TvHost;
import vn.brivinia.mytv.AppRun;

/** The home's Search opens the on-screen keyboard; its Search key asks the server and the found films are shown. */
@Config(qualifiers = "w1920dp-h1080dp")
@RunWith(RobolectricTestRunner.class)
public class MovieSearchTest {
    private final AppRun app = new AppRun();
    private final TvHost tv = new TvHost();

    @After
    public void tearDown() {
        app.stop();
    }

    /** The home's top menu, Search, its field; the words typed on the keyboard, then its Search key (two below Delete). */
    private void search(String words) throws Exception {
        AppRun.start(tv, "DPAD_UP DPAD_LEFT DPAD_LEFT DPAD_CENTER DPAD_CENTER " + words + " DPAD_DOWN DPAD_DOWN DPAD_CENTER");
        assertEquals(MovieSearchActivity.class, tv.activity().getClass());
    }

    @Test
    public void aWordShowsTheFilmsItMatches() throws Exception {
        search("lua");
        assertTrue(tv.screen(), tv.screen().contains("focused: LinearLayout \"Mùa lúa chín\""));
        tv.key("DPAD_CENTER");
        assertEquals(MovieDetailActivity.class, tv.activity().getClass());
    }

    @Test
    public void aWordNoFilmMatchesIsTold() throws Exception {
        search("xyz");
        assertTrue(tv.screen(), tv.screen().contains("dialog:\n  No data\n"));
    }
}
