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

/** The home's film tile opens the categories (search first) and a row of films per category; a category opens its list. */
@Config(qualifiers = "w1920dp-h1080dp")
@RunWith(RobolectricTestRunner.class)
public class MovieHomeTest {
    private final AppRun app = new AppRun();
    private final TvHost tv = new TvHost();

    @After
    public void tearDown() {
        app.stop();
    }

    @Test
    public void aCategoryOpensItsFilms() throws Exception {
        // The focus starts on the first film row, whose focused film is told above the rows.
        AppRun.start(tv, AppRun.service(1));
        assertEquals(MovieHomeActivity.class, tv.activity().getClass());
        assertTrue(tv.screen(), tv.screen().contains("  Mùa lúa chín\n  2023\n"));
        tv.key("DPAD_UP");
        assertTrue(tv.screen(), tv.screen().contains("  Search\n  Phim lẻ\n  Phim bộ\n"));

        AppRun.keys(tv, "DPAD_RIGHT DPAD_RIGHT DPAD_CENTER");
        assertEquals(MovieListActivity.class, tv.activity().getClass());
        assertTrue(tv.screen(), tv.screen().contains("  Người lái đò sông Đà\n  2022\n"));
    }
}
