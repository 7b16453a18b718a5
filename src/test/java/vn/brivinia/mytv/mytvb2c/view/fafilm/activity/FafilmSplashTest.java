package vn.brivinia.mytv.mytvb2c.view.fafilm.activity;

import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import standin.device.TvHost;
import vn.brivinia.mytv.AppRun;

/** Fafilm catalogue (the film home's Fafilm card), by keys from the launcher: the splash gives way to the Fafilm home; a film's detail plays it. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1920dp-h1080dp")
public class FafilmSplashTest {
    private final AppRun app = new AppRun();

    @After
    public void tearDown() {
        app.stop();
    }

    /** The Fafilm home, from the home's film service and the film home's Fafilm card. */
    static TvHost fafilmHome(AppRun app) throws Exception {
        TvHost tv = app.bootB2C();
        AppRun.keys(tv, "DPAD_RIGHT DPAD_CENTER DPAD_RIGHT DPAD_RIGHT DPAD_RIGHT DPAD_RIGHT DPAD_CENTER");
        assertTrue(tv.screen(), tv.screen().contains("FafilmB2CHomeActivity\nfocused: SimpleItemCardView \"Movie packages\""));
        return tv;
    }

    @Test
    public void theSplashOpensTheHomeAndAFilmsDetailPlaysIt() throws Exception {
        TvHost tv = fafilmHome(app);
        AppRun.keys(tv, "DPAD_DOWN DPAD_CENTER");
        assertTrue(tv.screen(), tv.screen().contains("MovieB2CDetailActivity\nfocused: TextView #textTitle") && tv.screen().contains("Một mùa gặt ở đồng bằng."));
        tv.key("DPAD_CENTER");
        assertTrue(tv.screen(), tv.screen().contains("player: " + app.server.baseUrl() + "stream/phim-3001.m3u8?partition=1 playing"));
    }
}
