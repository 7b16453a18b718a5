/*
 * Reaches the net-news screen by two paths and checks the same screen, and on the home path the
 * same stream, each time. The home path plays the news row's focused item, goes back, and takes
 * the row's entry one step right. The free home path opens that home's item three steps right.
 * assertPlaysTheNews needs the focus already on a clip, because its two CENTER presses open the
 * clip and then pick its first quality.
 */
package vn.brivinia.mytv.views.clip.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import standin.device.TvHost;
import vn.brivinia.mytv.AppRun;
import vn.brivinia.mytv.player.newplayer.PlayerActivity;
import vn.brivinia.mytv.views.free.FreeHomeActivity;
import vn.brivinia.mytv.views.home.HomeTest;

/** "Net news": from the home's news row (its items play; view more, type 41) and from the Free home's item: its categories, then a row of clips per category, which play. */
@Config(qualifiers = "w1920dp-h1080dp")
@RunWith(RobolectricTestRunner.class)
public class ClipNetNewTest {
    private final AppRun app = new AppRun();
    private final TvHost tv = new TvHost();

    @After
    public void tearDown() {
        app.stop();
    }

    /**
     * Prefixes each space-separated word with DPAD_, so "RIGHT CENTER" sends DPAD_RIGHT then
     * DPAD_CENTER. Keys such as BACK go through tv.key directly.
     */
    private void keys(String keys) throws Exception {
        for (String key : keys.split(" ")) tv.key("DPAD_" + key);
    }

    private void assertTheNews() {
        assertEquals(ClipNetNewActivity.class, tv.activity().getClass());
        // Both a category name and one of its clips must be on screen, so an empty category row
        // fails.
        assertTrue(tv.screen(), tv.screen().contains("Tin nóng") && tv.screen().contains("Bản tin giao thông sáng"));
    }

    private void assertPlaysTheNews() throws Exception {
        keys("CENTER CENTER"); // the clip, its first quality
        assertEquals(PlayerActivity.class, tv.activity().getClass());
        // Only the path and partition=1 are matched, leaving the server's base URL out.
        assertTrue(tv.screen(), tv.screen().contains("/stream/clip-5101.m3u8?partition=1 playing"));
    }

    @Test
    public void theHomesNewsRowPlaysItsNewsAndShowsMore() throws Exception {
        HomeTest.start(tv);
        // Six DOWN presses reach the news row, and the next assertion confirms the focused item
        // before it is played.
        keys("DOWN DOWN DOWN DOWN DOWN DOWN");
        assertTrue(tv.screen(), tv.screen().contains("focused: LinearLayout \"Bản tin giao thông sáng\""));
        assertPlaysTheNews();
        // One BACK returns from the player to the home, from where RIGHT then CENTER must open the
        // news screen.
        tv.key("BACK");
        keys("RIGHT CENTER");
        assertTheNews();
        assertPlaysTheNews();
    }

    @Test
    public void theFreeHomesNewsItemShowsTheNews() throws Exception {
        HomeTest.start(tv);
        keys("DOWN DOWN DOWN DOWN DOWN RIGHT RIGHT RIGHT RIGHT RIGHT RIGHT CENTER");
        assertEquals(FreeHomeActivity.class, tv.activity().getClass());
        keys("RIGHT RIGHT RIGHT CENTER");
        assertTheNews();
    }
}
