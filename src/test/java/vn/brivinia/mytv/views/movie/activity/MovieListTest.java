package vn.brivinia.mytv.views.movie.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.TextView;
import java.util.ArrayList;
import java.util.List;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import standin.device.TvHost;
import vn.brivinia.mytv.AppRun;
import vn.brivinia.mytv.R;

/** A category's films (the focused one told above the grid); a film opens its detail. */
@Config(qualifiers = "w1920dp-h1080dp")
@RunWith(RobolectricTestRunner.class)
public class MovieListTest {
    private final AppRun app = new AppRun();
    private final TvHost tv = new TvHost();

    @After
    public void tearDown() {
        app.stop();
    }

    /** The titles of the grid's tiles (a tile shows its poster; the focused one's name is shown above the grid). */
    public static List<String> tiles(Activity screen, String focused) {
        AppRun.textsOnceShown(screen, focused);
        ViewGroup grid = screen.findViewById(R.id.recycler);
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < grid.getChildCount(); i++) titles.add(((TextView) grid.getChildAt(i).findViewById(R.id.titleView)).getText().toString());
        return titles;
    }

    @Test
    public void aFilmOfTheListOpensItsDetail() throws Exception {
        // The film home's category "Phim lẻ": two films.
        AppRun.start(tv, AppRun.service(1) + " DPAD_UP DPAD_RIGHT DPAD_CENTER DPAD_RIGHT");
        assertEquals(MovieListActivity.class, tv.activity().getClass());
        assertTrue(tv.screen(), tv.screen().contains("  Hoa sen trong bão\n  2024\n"));
        tv.key("DPAD_CENTER");
        assertEquals(MovieDetailActivity.class, tv.activity().getClass());
        assertTrue(tv.screen(), tv.screen().contains("  Hoa sen trong bão\n"));
    }
}
