/*
 * Runs the B2C start with ads queued on the server and checks when the ad player gives way to
 * HomeB2CActivity. In the first test, a centre press while an ad offered with 10 plays leaves
 * AdPlayer in front; after WAIT 10 the same press opens the home. The second test ends two ads
 * through the VideoView's completion listener and checks that the second ad's stream starts before
 * the home appears.
 */
package vn.brivinia.mytv.mytvb2c.player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.VideoView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import standin.device.TvHost;
import vn.brivinia.mytv.AppRun;
import vn.brivinia.mytv.R;

/** The ads the B2C start plays before its home: a key closes the player only once the ad's time is up. */
@Config(qualifiers = "w1920dp-h1080dp")
@RunWith(RobolectricTestRunner.class)
public class AdPlayerTest {
    private final AppRun app = new AppRun();

    @After
    public void tearDown() {
        app.stop();
    }

    @Test
    public void theAdClosesOnlyAfterItsTimeAndTheHomeFollows() throws Exception {
        // Queued before bootB2C, so the ad is in place when the start runs. The expected stream
        // path carries the same number, quang-cao-10.
        app.server.offerAd(10);
        TvHost tv = app.bootB2C();
        assertTrue(tv.screen(), tv.screen().contains("player: " + app.server.baseUrl() + "stream/quang-cao-10.m3u8 playing"));
        tv.key("DPAD_CENTER");
        // Still AdPlayer, so the early key press was ignored.
        assertTrue(tv.screen(), tv.activity() instanceof AdPlayer);

        tv.key("WAIT 10");
        tv.key("DPAD_CENTER");
        assertEquals(tv.screen(), "HomeB2CActivity", tv.activity().getClass().getSimpleName());
    }

    @Test
    public void afterTheLastOfTwoAdsTheHomeFollows() throws Exception {
        app.server.offerAd(10);
        app.server.offerAd(20);
        TvHost tv = app.bootB2C();
        // The listener is fetched from the shadow at each use, so whichever listener is set at
        // that moment gets the call.
        VideoView video = tv.activity().findViewById(R.id.player_video);
        // Each ad plays to its end.
        shadowOf(video).getOnCompletionListener().onCompletion(null);
        tv.key("WAIT 0");
        assertTrue(tv.screen(), tv.screen().contains("player: " + app.server.baseUrl() + "stream/quang-cao-20.m3u8 playing"));
        // Ending the second and last ad, followed by WAIT 1, must lead to the home.
        shadowOf(video).getOnCompletionListener().onCompletion(null);
        tv.key("WAIT 1");
        assertEquals(tv.screen(), "HomeB2CActivity", tv.activity().getClass().getSimpleName());
    }
}
