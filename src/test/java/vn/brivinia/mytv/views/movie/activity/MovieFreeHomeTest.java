/*
 * Checks that the Free home's film list and film search keep to free films. The list test also
 * leaves the list to open the Free home's "Video 4K" tile. Both tests reach the Free home from the
 * start by the service tile key string plus CENTER.
 */
package vn.brivinia.mytv.views.movie.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import standin.device.TvHost;
import vn.brivinia.mytv.AppRun;
import vn.brivinia.mytv.views.video4k.activity.Video4KHomeActivity;

/** The free films (from the Free home's "Phim miễn phí"): "All" lists only the free films; its search finds only free films. The Free home's "Video 4K" opens the 4K home. */
@Config(qualifiers = "w1920dp-h1080dp")
@RunWith(RobolectricTestRunner.class)
public class MovieFreeHomeTest {
    private final AppRun app = new AppRun();
    private final TvHost tv = new TvHost();

    @After
    public void tearDown() {
        app.stop();
    }

    @Test
    public void allListsOnlyTheFreeFilms() throws Exception {
        AppRun.start(tv, AppRun.service(6) + " DPAD_CENTER");
        assertEquals(MovieFreeHomeActivity.class, tv.activity().getClass());
        // The menu puts Search before All, so the single RIGHT below moves focus to All.
        assertTrue(tv.screen(), tv.screen().contains("  Search\n  All\n"));
        AppRun.keys(tv, "DPAD_RIGHT DPAD_CENTER");
        assertEquals(MovieListActivity.class, tv.activity().getClass());
        assertTrue(tv.screen(), tv.screen().contains("  Mùa lúa chín\n"));
        // These two films are shown in the film home's other rows but are not free, so neither may
        // appear here.
        assertFalse(tv.screen(), tv.screen().contains("Người lái đò sông Đà") || tv.screen().contains("Hoa sen trong bão"));
        // Two BACKs leave the list and the free films home for the Free home, where four RIGHTs
        // reach "Video 4K".
        AppRun.keys(tv, "BACK BACK DPAD_RIGHT DPAD_RIGHT DPAD_RIGHT DPAD_RIGHT DPAD_CENTER");
        assertEquals(tv.screen(), Video4KHomeActivity.class, tv.activity().getClass());
        assertTrue(tv.screen(), tv.screen().contains("  Tất cả video 4K\n  Xem gần đây\n  Yêu thích\n"));
    }

    @Test
    public void theFreeSearchFindsNoFilmThatIsNotFree() throws Exception {
        // After the three CENTERs, "nguoi" is typed and DOWN DOWN CENTER presses the keyboard's
        // Search key.
        AppRun.start(tv, AppRun.service(6) + " DPAD_CENTER DPAD_CENTER DPAD_CENTER nguoi DPAD_DOWN DPAD_DOWN DPAD_CENTER");
        assertEquals(MovieSearchActivity.class, tv.activity().getClass());
        // "nguoi" matches only "Người lái đò sông Đà", which is not free, so the free search finds
        // nothing.
        assertTrue(tv.screen(), tv.screen().contains("dialog:\n  No data\n"));
    }
}
