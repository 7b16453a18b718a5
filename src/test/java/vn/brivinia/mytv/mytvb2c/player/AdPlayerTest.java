package vn.brivinia.mytv.mytvb2c.player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.KeyEvent;
import android.widget.VideoView;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowVideoView;
import vn.brivinia.mytv.AppRun;
import vn.brivinia.mytv.R;

/** The ads the B2C start plays before its home: one after another; a key closes the player only once the ad's time is up. */
@RunWith(RobolectricTestRunner.class)
public class AdPlayerTest {
    private final AppRun app = new AppRun();

    @After
    public void tearDown() {
        app.stop();
    }

    @Test
    public void adsPlayInTurnAndCloseOnlyAfterTheirTime() throws InterruptedException {
        String first = app.server.baseUrl() + "stream/quang-cao-1/index.m3u8";
        String second = app.server.baseUrl() + "stream/quang-cao-2/index.m3u8";
        String ads = "[{\"url\":\"" + first + "\",\"duration\":\"5\"},{\"url\":\"" + second + "\",\"duration\":\"1\"}]";
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AdPlayer.class).putExtra("data", ads);
        AdPlayer player = Robolectric.buildActivity(AdPlayer.class, intent).setup().get();
        ShadowVideoView video = shadowOf((VideoView) player.findViewById(R.id.player_video));
        assertEquals(first, video.getVideoPath());

        video.getOnCompletionListener().onCompletion(null);
        assertEquals(second, video.getVideoPath());
        video.getOnPreparedListener().onPrepared(null);
        player.onKeyUp(KeyEvent.KEYCODE_DPAD_CENTER, new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DPAD_CENTER));
        AppRun.settle();
        assertFalse(player.isFinishing());

        Thread.sleep(1200);
        AppRun.settle();
        player.onKeyUp(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        AppRun.settle();
        AppRun.settle();
        assertTrue(player.isFinishing());
    }
}
