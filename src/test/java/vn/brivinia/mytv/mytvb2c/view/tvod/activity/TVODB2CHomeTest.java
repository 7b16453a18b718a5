/*
 * Exercises the B2C replay home from boot by key presses. One test follows a channel to its
 * schedule and plays a past programme. The other recreates the home activity and expects the same
 * screen. Playback is checked through the player line of the screen dump, which carries the
 * server's stream URL with the programme's start and end as query values.
 */
package vn.brivinia.mytv.mytvb2c.view.tvod.activity;

import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import standin.device.TvHost;
import vn.brivinia.mytv.AppRun;

/** B2C replay (the B2C home's service "tvod"), by keys from the launcher: a channel opens its schedule; a past programme plays its time window, its controls show its times. */
@Config(qualifiers = "w1920dp-h1080dp")
@RunWith(RobolectricTestRunner.class)
public class TVODB2CHomeTest {
    private final AppRun app = new AppRun();

    @After
    public void tearDown() {
        app.stop();
    }

    @Test
    public void aChannelsScheduleShowsAndAPastProgrammePlays() throws Exception {
        TvHost tv = app.bootB2C();
        for (String key : "DPAD_RIGHT DPAD_RIGHT DPAD_CENTER DPAD_CENTER".split(" ")) tv.key(key);
        assertTrue(tv.screen(), tv.screen().contains("TVODB2CScheduleActivity\nfocused: SimpleItemCardView \"Phim truyện đêm khuya\""));
        assertTrue(tv.screen(), tv.screen().contains("Chào buổi sáng") && !tv.screen().contains("dialog:"));
        tv.key("DPAD_CENTER");
        // st=0000 and et=0600 bound the window, midnight to 06:00, which is the six hours the
        // controls then show as 6:00:00.
        assertTrue(tv.screen(), tv.screen().contains("player: " + app.server.baseUrl() + "stream/kenh-101.m3u8?st=0000&et=0600 playing"));
        tv.key("DPAD_DOWN");
        assertTrue(tv.screen(), tv.screen().contains("focused: ImageView #playpause") && tv.screen().contains("6:00:00"));
    }

    @Test
    public void theHomeRecreatedLoadsItsChannelsAgain() throws Exception {
        TvHost tv = app.bootB2C();
        AppRun.keys(tv, "DPAD_RIGHT DPAD_RIGHT DPAD_CENTER");
        String home = tv.screen();
        // recreate() rebuilds the activity as a configuration change would; the WAIT key gives the
        // reload time to finish before the comparison.
        tv.activity().recreate();
        tv.key("WAIT 1");
        // The startsWith check proves the snapshot was taken on the home itself, so two equal
        // dumps of some other screen cannot pass.
        assertTrue(tv.screen(), home.startsWith("== vn.brivinia.mytv.mytvb2c.view.tvod.activity.TVODB2CHomeActivity") && tv.screen().equals(home));
    }
}
