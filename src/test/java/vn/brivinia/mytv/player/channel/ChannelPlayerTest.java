package vn.brivinia.mytv.player.channel;

import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import standin.device.TvHost;
import unnamed.ChannelHolder;
import unnamed.ChannelKeyEvent;
import unnamed.EventBus;
import vn.brivinia.mytv.AppRun;

/** A channel plays; CHANNEL_UP, a number key and the related-channels list (ENTER) switch what plays. */
@Config(qualifiers = "w1920dp-h1080dp")
@RunWith(RobolectricTestRunner.class)
public class ChannelPlayerTest {
    private final AppRun app = new AppRun();
    private final TvHost tv = new TvHost();

    @Before
    public void setUp() {
        // The app's event bus is a process-wide object: screens left open by earlier tests would take the channel keys.
        EventBus.INSTANCE.unregister(ChannelKeyEvent.class.getName());
        EventBus.INSTANCE.unregister(ChannelHolder.class.getName());
    }

    @After
    public void tearDown() {
        app.stop();
    }

    private void assertPlays(String channelId) {
        assertTrue(tv.screen(), tv.screen().contains("player: " + app.server.baseUrl() + "stream/kenh-" + channelId + ".m3u8 playing"));
    }

    @Test
    public void channelKeysANumberAndTheRelatedListSwitchChannel() throws Exception {
        AppRun.start(tv, AppRun.service(0) + " DPAD_DOWN DPAD_CENTER");
        assertPlays("101");
        tv.key("CHANNEL_UP");
        assertPlays("102");
        // A number is taken 2.5 s after its last digit.
        tv.key("1");
        assertPlays("101");

        tv.key("DPAD_CENTER");
        assertTrue(tv.screen(), tv.screen().contains("dialog:\n  1\n  2\n  3\n  4\n"));
        AppRun.keys(tv, "DPAD_DOWN DPAD_CENTER");
        assertPlays("102");
    }

    @Test
    public void upTwiceOpensTheTimeShiftThumbnails() throws Exception {
        AppRun.start(tv, AppRun.service(0) + " DPAD_DOWN DPAD_CENTER");
        AppRun.keys(tv, "DPAD_UP DPAD_UP");
        assertTrue(tv.screen(), tv.screen().contains("stream/kenh-101.m3u8 paused") && tv.screen().contains("  2x\n"));
    }
}
