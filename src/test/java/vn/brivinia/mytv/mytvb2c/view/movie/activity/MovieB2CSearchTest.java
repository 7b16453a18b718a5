/*
 * Opens the film home's search and types a query that finds a film, which must open its detail. It
 * then erases the query and types one that finds nothing, which must bring up the no-results
 * dialog. The whole sequence runs on one booted app.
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

/** B2C film search (E, the film home's search), by keys from the launcher: a found film opens its detail; a query that finds nothing says so. */
@Config(qualifiers = "w1920dp-h1080dp")
@RunWith(RobolectricTestRunner.class)
public class MovieB2CSearchTest {
    private final AppRun app = new AppRun();

    @After
    public void tearDown() {
        app.stop();
    }

    @Test
    public void aFoundFilmOpensItsDetailAndAQueryWithoutResultsIsTold() throws Exception {
        TvHost tv = app.bootB2C();
        // RIGHT and CENTER open the film home; UP, CENTER and RIGHT then lead to where the query
        // is typed.
        for (String key : "DPAD_RIGHT DPAD_CENTER DPAD_UP DPAD_CENTER DPAD_RIGHT".split(" ")) tv.key(key);
        tv.key("mua");
        tv.key("ENTER");
        assertTrue(tv.screen(), tv.screen().contains("Mùa lúa chín"));
        // DOWN moves from the query into the results, and CENTER opens the focused film.
        for (String key : "DPAD_DOWN DPAD_CENTER".split(" ")) tv.key(key);
        assertTrue(tv.screen(), tv.screen().startsWith("== " + MovieB2CDetailActivity.class.getName()) && tv.screen().contains("Một mùa gặt ở đồng bằng."));
        // BACK returns from the detail, UP reaches the query, and three DELs erase the three
        // letters of "mua".
        for (String key : "BACK DPAD_UP DEL DEL DEL".split(" ")) tv.key(key);
        tv.key("xyz");
        tv.key("ENTER");
        // The film search words its empty answer as "No results found", unlike the "No data" of
        // the kids and music searches.
        assertTrue(tv.screen(), tv.screen().contains("dialog:\n  No results found"));
    }
}
