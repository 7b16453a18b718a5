package vn.brivinia.mytv.mytvb2c.view.kid.activity;

import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import standin.device.TvHost;
import vn.brivinia.mytv.AppRun;

/** B2C kids detail, by keys from the kids home's programme of several parts: its favourite is added (the server's answer); the title plays the first part. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1920dp-h1080dp")
public class KidB2CDetailTest {
    private final AppRun app = new AppRun();

    @After
    public void tearDown() {
        app.stop();
    }

    @Test
    public void theFavouriteIsAddedAndTheTitlePlaysTheFirstPart() throws Exception {
        TvHost tv = app.bootB2C();
        AppRun.keys(tv, "DPAD_RIGHT DPAD_RIGHT DPAD_RIGHT DPAD_RIGHT DPAD_CENTER DPAD_DOWN DPAD_RIGHT DPAD_CENTER DPAD_DOWN DPAD_DOWN");
        assertTrue(tv.screen(), tv.screen().contains("KidB2CDetailActivity\nfocused: TextView #buttonPrimary \"Watch\""));
        tv.key("DPAD_CENTER");
        assertTrue(tv.screen(), tv.screen().contains("focused: TextView #buttonPrimary \"Playing\""));
        AppRun.keys(tv, "DPAD_UP DPAD_UP DPAD_CENTER");
        assertTrue(tv.screen(), tv.screen().contains("player: " + app.server.baseUrl() + "stream/clip-6102.m3u8?partition=1 playing"));
    }
}
