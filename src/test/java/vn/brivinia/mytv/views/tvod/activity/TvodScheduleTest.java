package vn.brivinia.mytv.views.tvod.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import standin.device.TvHost;
import vn.brivinia.mytv.AppRun;
import vn.brivinia.mytv.player.tvod.TvodPlayerActivity;
import vn.brivinia.mytv.views.payment.activity.IntroPaymentActivity;

/** A past programme of a channel's schedule plays in the TVOD player; a locked channel asks to buy its package. */
@Config(qualifiers = "w1920dp-h1080dp")
@RunWith(RobolectricTestRunner.class)
public class TvodScheduleTest {
    private final AppRun app = new AppRun();
    private final TvHost tv = new TvHost();

    @After
    public void tearDown() {
        app.stop();
    }

    @Test
    public void aPastProgrammePlaysAndDownShowsItsTitle() throws Exception {
        // The replay grid's second channel, 102; the focus is on its first programme, at 00:00, always begun.
        AppRun.start(tv, AppRun.service(2) + " DPAD_RIGHT DPAD_RIGHT DPAD_CENTER DPAD_CENTER");
        assertEquals(TvodPlayerActivity.class, tv.activity().getClass());
        assertTrue(tv.screen(), tv.screen().contains("player: " + app.server.baseUrl() + "stream/kenh-102.m3u8?st=0000&et=0600 playing"));
        tv.key("DPAD_DOWN");
        assertTrue(tv.screen(), tv.screen().contains("  Phim truyện đêm khuya\n"));
        // The same day's last programme, 22:30 two days ago, has begun too, whatever the hour now.
        // The player closes once its last report is sent (WAIT 1), back on the schedule's 00:00.
        tv.key("BACK");
        tv.key("WAIT 1");
        AppRun.keys(tv, "DPAD_RIGHT ".repeat(7) + "DPAD_CENTER");
        assertTrue(tv.screen(), tv.screen().contains("player: " + app.server.baseUrl() + "stream/kenh-102.m3u8?st=2230&et=2359 playing"));
    }

    @Test
    public void fastForwardOpensTheProgrammeThumbnails() throws Exception {
        AppRun.start(tv, AppRun.service(2) + " DPAD_RIGHT DPAD_RIGHT DPAD_CENTER DPAD_CENTER");
        tv.key("MEDIA_FAST_FORWARD");
        assertTrue(tv.screen(), tv.screen().contains("focused: LinearLayout \"00:00:20\"") && tv.screen().contains("st=0000&et=0600 paused"));
    }

    @Test
    public void aLockedChannelAsksToBuyItsPackage() throws Exception {
        // The fourth channel, 104, is in a package not bought.
        AppRun.start(tv, AppRun.service(2) + " DPAD_RIGHT DPAD_RIGHT DPAD_RIGHT DPAD_RIGHT DPAD_CENTER DPAD_CENTER");
        assertTrue(tv.screen(), tv.screen().contains("dialog:\n  Kênh thuộc gói chưa đăng ký\n"));
        tv.key("DPAD_CENTER");
        assertEquals(IntroPaymentActivity.class, tv.activity().getClass());
        assertTrue(tv.screen(), tv.screen().contains("Gói Điện Ảnh"));
    }
}
