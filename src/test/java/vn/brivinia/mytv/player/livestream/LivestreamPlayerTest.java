/*
 * Boots the app from its splash, follows the home to the live event's detail and presses Play. It
 * then checks that the livestream player shows the live stream URL as playing. After a WAIT key
 * the same stream must still be playing, with no dialog on screen.
 */
package vn.brivinia.mytv.player.livestream;

import static org.junit.Assert.assertTrue;

import android.content.Intent;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import standin.device.TvHost;
import vn.brivinia.mytv.AppRun;
import vn.brivinia.mytv.views.splash.SplashScreenActivity;

/**
 * Livestream player, from the home's live tile and its detail's Play now by keys: it plays
 * the event live, and the live stream goes on.
 */
@Config(qualifiers = "w1920dp-h1080dp")
@RunWith(RobolectricTestRunner.class)
public class LivestreamPlayerTest {
    private final AppRun app = new AppRun();
    private final TvHost tv = new TvHost();

    @After
    public void tearDown() {
        app.stop();
    }

    @Test
    public void playNowPlaysTheEventLive() throws Exception {
        tv.boot(new Intent(RuntimeEnvironment.getApplication(), SplashScreenActivity.class));
        for (String key : new String[] {"DPAD_DOWN", "DPAD_DOWN", "DPAD_DOWN", "DPAD_DOWN", "DPAD_CENTER", "DPAD_DOWN", "DPAD_CENTER"}) tv.key(key);
        assertTrue(tv.screen(), tv.activity() instanceof LivestreamPlayerActivity);
        assertTrue(tv.screen(), tv.screen().contains("player: " + app.server.baseUrl() + "stream/live-3301.m3u8?live=1&q=3 playing"));

        // The wait lets playback run on, so an error dialog or a switched stream during that time
        // fails the check below.
        tv.key("WAIT 30");
        assertTrue(tv.screen(), tv.screen().contains("stream/live-3301.m3u8?live=1&q=3 playing") && !tv.screen().contains("dialog:"));
    }
}
