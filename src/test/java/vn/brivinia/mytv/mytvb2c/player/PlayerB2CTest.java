package vn.brivinia.mytv.mytvb2c.player;

import static org.junit.Assert.assertTrue;

import android.content.Intent;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import standin.device.TvHost;
import vn.brivinia.mytv.AppRun;
import vn.brivinia.mytv.InitActivity;

/**
 * The B2C channel player, from the home's channel row by keys: its controls and time-shift list,
 * channel up and down, and the related channel list.
 */
@Config(qualifiers = "w1920dp-h1080dp")
@RunWith(RobolectricTestRunner.class)
public class PlayerB2CTest {
    private final AppRun app = new AppRun();
    private final TvHost tv = new TvHost();

    @Before
    public void aChannelOfTheHomeRowPlays() throws Exception {
        app.signInB2C();
        tv.boot(new Intent(RuntimeEnvironment.getApplication(), InitActivity.class));
        tv.key("DPAD_DOWN");
        tv.key("DPAD_CENTER");
        assertPlays("stream/kenh-101.m3u8");
    }

    @After
    public void tearDown() {
        app.stop();
    }

    private void assertPlays(String stream) {
        assertTrue(tv.screen(), tv.screen().contains("player: " + app.server.baseUrl() + stream + " playing"));
    }

    @Test
    public void downShowsTheControlsAndUpTheTimeShiftListWhoseThumbPlaysEarlier() throws Exception {
        tv.key("DPAD_DOWN");
        assertTrue(tv.screen(), tv.screen().contains("focused: ImageView #playpause") && tv.screen().contains("Kênh Sông Hồng 1"));
        tv.key("DPAD_UP");
        assertTrue(tv.screen(), tv.screen().contains("kenh-101.m3u8 paused"));
        tv.key("DPAD_RIGHT");
        tv.key("DPAD_CENTER");
        assertPlays("stream/kenh-101.m3u8?duration=1");
    }

    @Test
    public void channelUpAndTheRelatedListChangeTheChannel() throws Exception {
        tv.key("CHANNEL_UP");
        assertPlays("stream/kenh-102.m3u8");
        for (String key : "DPAD_CENTER DPAD_DOWN DPAD_DOWN DPAD_DOWN".split(" ")) tv.key(key);
        assertTrue(tv.screen(), tv.screen().contains("focused: LinearLayout \"3\""));
        tv.key("DPAD_CENTER");
        assertPlays("stream/kenh-103.m3u8");
    }

    @Test
    public void channelDownToAChannelOfAPackageNotTakenIsRefused() throws Exception {
        tv.key("CHANNEL_DOWN");
        assertTrue(tv.screen(), tv.screen().contains("Kênh thuộc gói chưa đăng ký"));
        assertPlays("stream/kenh-101.m3u8");
    }
}
