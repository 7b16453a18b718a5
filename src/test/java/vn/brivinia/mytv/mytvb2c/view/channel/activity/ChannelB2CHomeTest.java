package vn.brivinia.mytv.mytvb2c.view.channel.activity;

import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import standin.device.TvHost;
import vn.brivinia.mytv.AppRun;

/** B2C channel home (the B2C home's service "channel"), by keys from the launcher: a channel of a category's row plays its stream. */
@Config(qualifiers = "w1920dp-h1080dp")
@RunWith(RobolectricTestRunner.class)
public class ChannelB2CHomeTest {
    private final AppRun app = new AppRun();

    @After
    public void tearDown() {
        app.stop();
    }

    @Test
    public void aChannelOfACategorysRowPlaysItsStream() throws Exception {
        TvHost tv = app.bootB2C();
        for (String key : "DPAD_CENTER DPAD_DOWN DPAD_RIGHT".split(" ")) tv.key(key);
        assertTrue(tv.screen(), tv.screen().contains("focused: SimpleItemCardView \"Kênh Phương Nam\""));
        tv.key("DPAD_CENTER");
        assertTrue(tv.screen(), tv.screen().contains("player: " + app.server.baseUrl() + "stream/kenh-102.m3u8 playing"));
    }
}
