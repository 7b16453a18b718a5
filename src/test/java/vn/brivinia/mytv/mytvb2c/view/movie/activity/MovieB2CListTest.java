/*
 * Goes from the film home's Free card to its free-films entry and then to the list. The list must
 * show only free films. Opening the first film must lead to its detail. Each step checks which
 * activity is shown and what holds focus before the next key is sent.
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

/** B2C film list (the film home's "Free" card, then its "Free movies"), by keys from the launcher: only the free films; a film opens its detail. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1920dp-h1080dp")
public class MovieB2CListTest {
    private final AppRun app = new AppRun();

    @After
    public void tearDown() {
        app.stop();
    }

    @Test
    public void theFreeListShowsTheFreeFilms() throws Exception {
        TvHost tv = app.bootB2C();
        // RIGHT and CENTER open the film home; two RIGHTs pass Movies and Series to Free, which
        // CENTER opens as a category screen.
        for (String key : "DPAD_RIGHT DPAD_CENTER DPAD_RIGHT DPAD_RIGHT DPAD_CENTER".split(" ")) tv.key(key);
        assertTrue(tv.screen(), tv.screen().contains("MovieB2CCateActivity\nfocused: SimpleItemCardView \"Free movies\"\n"));
        tv.key("DPAD_CENTER");
        // The list opens with its first film focused, and the film from outside the free list must
        // not appear.
        assertTrue(tv.screen(), tv.screen().contains("MovieB2CListActivity\nfocused: SimpleItemCardView \"Mùa lúa chín\"\n") && !tv.screen().contains("Hoa sen trong bão"));
        // CENTER on the focused film opens the same detail screen that the home's film row
        // reaches.
        tv.key("DPAD_CENTER");
        assertTrue(tv.screen(), tv.screen().startsWith("== " + MovieB2CDetailActivity.class.getName()) && tv.screen().contains("Một mùa gặt ở đồng bằng."));
    }
}
