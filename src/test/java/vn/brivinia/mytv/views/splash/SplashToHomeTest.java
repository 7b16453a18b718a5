package vn.brivinia.mytv.views.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import standin.device.TvHost;
import vn.brivinia.mytv.AppRun;
import vn.brivinia.mytv.views.home.MainActivity;

/** The current app's start on the TV: splash, security key and sign-in, settings, then the home rows; an expired version stops there. */
@Config(qualifiers = "w1920dp-h1080dp")
@RunWith(RobolectricTestRunner.class)
public class SplashToHomeTest {
    private final AppRun app = new AppRun();
    private final TvHost tv = new TvHost();

    @After
    public void tearDown() {
        app.stop();
    }

    @Test
    public void splashSignsInAndOpensTheHomeWithTheServersRows() throws Exception {
        AppRun.start(tv, "");
        assertEquals(MainActivity.class, tv.activity().getClass());
        assertTrue(app.preference.getSession().length() > 0);
        // The home's first row is the server's first homepage-v10 section, its title upper-cased.
        assertTrue(tv.screen(), tv.screen().contains("KÊNH TRUYỀN HÌNH"));
    }

    @Test
    public void anExpiredVersionIsToldAndGoesNoFurther() throws Exception {
        app.server.expireVersionsBelow(10000);
        AppRun.start(tv, "");
        assertEquals(SplashScreenActivity.class, tv.activity().getClass());
        assertTrue(tv.screen(), tv.screen().contains("dialog:\n  Phiên bản ứng dụng đã hết hạn, vui lòng cập nhật\n"));
        AppRun.keys(tv, "DPAD_DOWN DPAD_CENTER"); // Cancel closes the app
        assertNull(tv.activity());
    }
}
