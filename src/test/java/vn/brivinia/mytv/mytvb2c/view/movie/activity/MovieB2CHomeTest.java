/*
 * Focuses the film service on the launcher, opens it, and checks the film home's title line, its
 * category cards in order, and a film row. The screen dump is matched as text lines, each indented
 * by two spaces. The run is stopped after the test.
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

/** B2C film home (the B2C home's service "Phim truyện"), by keys from the launcher: its title, category cards and film rows. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1920dp-h1080dp")
public class MovieB2CHomeTest {
    private final AppRun app = new AppRun();

    @After
    public void tearDown() {
        app.stop();
    }

    @Test
    public void theServiceOpensTheFilmHomeWithItsTitleCardsAndRows() throws Exception {
        TvHost tv = app.bootB2C();
        tv.key("DPAD_RIGHT");
        // One RIGHT focuses the film service; "PHIM MỚI" must already be on the launcher before
        // the service opens.
        assertTrue(tv.screen(), tv.screen().contains("focused: SimpleItemCardView \"Phim truyện\"") && tv.screen().contains("PHIM MỚI"));
        tv.key("DPAD_CENTER");
        String screen = tv.screen();
        assertTrue(screen, screen.startsWith("== " + MovieB2CHomeActivity.class.getName()) && screen.contains("  Phim truyện\n"));
        // Because each line ends in a newline, these checks pin the card order Movies, Series,
        // Free, Danet and require "Mùa lúa chín" to be the line right after "Phim lẻ".
        assertTrue(screen, screen.contains("  Movies\n  Series\n  Free\n  Danet\n") && screen.contains("  Phim lẻ\n  Mùa lúa chín\n"));
    }
}
