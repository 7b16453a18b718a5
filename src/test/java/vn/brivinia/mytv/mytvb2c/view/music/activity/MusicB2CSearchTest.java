/*
 * Opens the music home's search and types a two-word query that must find a video, which then
 * plays. After the query is erased, a query that finds nothing must bring up the "No data" dialog.
 * Keys are sent one by one, and each assert checks the screen dump at that point.
 */
package vn.brivinia.mytv.mytvb2c.view.music.activity;

import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import standin.device.TvHost;
import vn.brivinia.mytv.AppRun;

/** B2C music search (the music home's search), by keys from the launcher: a query that finds plays what it found; one that finds nothing says so. */
@Config(qualifiers = "w1920dp-h1080dp")
@RunWith(RobolectricTestRunner.class)
public class MusicB2CSearchTest {
    private final AppRun app = new AppRun();

    @After
    public void tearDown() {
        app.stop();
    }

    @Test
    public void aFoundVideoPlaysAndAQueryWithoutResultsIsTold() throws Exception {
        TvHost tv = app.bootB2C();
        // Three RIGHTs and CENTER open the music home; UP, CENTER and RIGHT then reach the query.
        for (String key : "DPAD_RIGHT DPAD_RIGHT DPAD_RIGHT DPAD_CENTER DPAD_UP DPAD_CENTER DPAD_RIGHT".split(" ")) tv.key(key);
        tv.key("giao thong");
        tv.key("ENTER");
        assertTrue(tv.screen(), tv.screen().contains("Bản tin giao thông sáng"));
        // DOWN moves into the results and CENTER plays the focused video.
        for (String key : "DPAD_DOWN DPAD_CENTER".split(" ")) tv.key(key);
        assertTrue(tv.screen(), tv.screen().contains("player: " + app.server.baseUrl() + "stream/clip-5101.m3u8?partition=1 playing"));
        // After BACK and UP, ten DELs erase "giao thong" (nine letters plus the space), so "xyz"
        // is the whole new query.
        for (String key : "BACK DPAD_UP DEL DEL DEL DEL DEL DEL DEL DEL DEL DEL".split(" ")) tv.key(key);
        tv.key("xyz");
        tv.key("ENTER");
        assertTrue(tv.screen(), tv.screen().contains("dialog:\n  No data"));
    }
}
