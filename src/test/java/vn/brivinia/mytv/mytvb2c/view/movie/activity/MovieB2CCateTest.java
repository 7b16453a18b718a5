/*
 * Opens the film home from the launcher, picks its series card, and checks the category screen.
 * That screen must hold a series film and must not hold a film from another category. The run is
 * stopped after each test.
 */
package vn.brivinia.mytv.mytvb2c.view.movie.activity;

import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import standin.device.TvHost;
import vn.brivinia.mytv.AppRun;

/** B2C film category (the film home's "Series" card), by keys from the launcher: only the series categories and their films. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1920dp-h1080dp")
public class MovieB2CCateTest {
    private final AppRun app = new AppRun();

    @After
    public void tearDown() {
        app.stop();
    }

    @Test
    public void theSeriesCategoryShowsTheSeries() throws Exception {
        TvHost tv = app.bootB2C();
        // RIGHT and CENTER open the film home; the second RIGHT and CENTER move past the first
        // card to Series and open it.
        for (String key : "DPAD_RIGHT DPAD_CENTER DPAD_RIGHT DPAD_CENTER".split(" ")) tv.key(key);
        String screen = tv.screen();
        assertTrue(screen, screen.startsWith("== " + MovieB2CCateActivity.class.getName()) && screen.contains("Người lái đò sông Đà"));
        // This negative check is what shows that only series are listed, since the positive check
        // alone would also pass on a full catalogue.
        assertTrue(screen, !screen.contains("Hoa sen trong bão"));
    }
}
