/*
 * Opens the channel home through AppRun.service(0) and checks that the category names and channel
 * tiles appear in one screen dump. It then moves to a tile and plays it. The last check ties the
 * player's stream URL to the local test server's base URL.
 */
package vn.brivinia.mytv.views.channel.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import standin.device.TvHost;
import vn.brivinia.mytv.AppRun;
import vn.brivinia.mytv.player.channel.ChannelPlayerActivity;

/** The home's channel tile opens the server's categories and channel rows; a channel plays. */
@Config(qualifiers = "w1920dp-h1080dp")
@RunWith(RobolectricTestRunner.class)
public class ChannelHomeTest {
    private final AppRun app = new AppRun();
    private final TvHost tv = new TvHost();

    @After
    public void tearDown() {
        app.stop();
    }

    @Test
    public void showsCategoriesAndChannelsAndAChannelPlays() throws Exception {
        AppRun.start(tv, AppRun.service(0));
        assertEquals(ChannelHomeActivity.class, tv.activity().getClass());
        // One continuous substring fixes the order: the three category labels first, then tiles 1
        // to 4.
        assertTrue(tv.screen(), tv.screen().contains("  Thời sự\n  Giải trí\n  Tất cả kênh\n  1\n  2\n  3\n  4\n"));

        // The channel tiles show the channels' numbers.
        AppRun.keys(tv, "DPAD_DOWN DPAD_RIGHT DPAD_CENTER");
        // The DOWN, RIGHT, CENTER keys land on the tile whose stream is kenh-102.
        assertEquals(ChannelPlayerActivity.class, tv.activity().getClass());
        assertTrue(tv.screen(), tv.screen().contains("player: " + app.server.baseUrl() + "stream/kenh-102.m3u8 playing"));
    }
}
