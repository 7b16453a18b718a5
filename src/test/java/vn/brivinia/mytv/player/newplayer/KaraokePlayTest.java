/*
 * Boots from the splash, walks the home's rows to the Karaoke tile and plays a song. It then
 * checks the stream URL in the player line and the song name that the PlayerActivity's
 * karaokePlayer reports.
 */
package vn.brivinia.mytv.player.newplayer;

import static org.junit.Assert.assertEquals;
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

/** Karaoke player: "Play" on a song of the karaoke home, by keys from the home's Karaoke tile, plays that song from the stream the server gives. */
@Config(qualifiers = "w1920dp-h1080dp")
@RunWith(RobolectricTestRunner.class)
public class KaraokePlayTest {
    private final AppRun app = new AppRun();
    private final TvHost tv = new TvHost();

    @After
    public void tearDown() {
        app.stop();
    }

    @Test
    public void playingASongFromTheHomePlaysIt() throws Exception {
        tv.boot(new Intent(RuntimeEnvironment.getApplication(), SplashScreenActivity.class));
        for (String key : new String[] {"DPAD_DOWN", "DPAD_DOWN", "DPAD_DOWN", "DPAD_DOWN", "DPAD_DOWN", "DPAD_RIGHT", "DPAD_RIGHT",
                "DPAD_RIGHT", "DPAD_RIGHT", "DPAD_CENTER", "DPAD_DOWN", "DPAD_RIGHT", "DPAD_CENTER", "DPAD_CENTER"}) {
            tv.key(key);
        }
        // Only the URL is matched, not a playing or paused state.
        assertTrue(tv.screen(), tv.screen().contains("player: " + app.server.baseUrl() + "stream/kara-7002.m3u8"));
        // The cast assumes the key path ends on PlayerActivity; any other activity makes it throw
        // ClassCastException rather than fail an assertion.
        assertEquals("Chiều sông Thương", ((PlayerActivity) tv.activity()).karaokePlayer.getVideoName());
    }
}
