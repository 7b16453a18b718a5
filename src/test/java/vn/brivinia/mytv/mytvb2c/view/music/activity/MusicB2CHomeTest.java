/*
 * Opens the music home from the launcher and moves into its rows. It checks the focused video
 * card, then checks that CENTER starts that video's stream on partition 1. The run is stopped
 * after the test.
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

/** B2C music home (the B2C home's service "music"), by keys from the launcher: a video of its rows plays. */
@Config(qualifiers = "w1920dp-h1080dp")
@RunWith(RobolectricTestRunner.class)
public class MusicB2CHomeTest {
    private final AppRun app = new AppRun();

    @After
    public void tearDown() {
        app.stop();
    }

    @Test
    public void aVideoOfTheHomePlays() throws Exception {
        TvHost tv = app.bootB2C();
        // Three RIGHTs reach the music service, one step short of the kids service's four. CENTER
        // opens it and DOWN enters its rows.
        for (String key : "DPAD_RIGHT DPAD_RIGHT DPAD_RIGHT DPAD_CENTER DPAD_DOWN".split(" ")) tv.key(key);
        assertTrue(tv.screen(), tv.screen().contains("focused: SimpleItemCardView \"Phở bò Nam Định\""));
        tv.key("DPAD_CENTER");
        assertTrue(tv.screen(), tv.screen().contains("player: " + app.server.baseUrl() + "stream/clip-5001.m3u8?partition=1 playing"));
    }
}
