/*
 * Presses BACK on two different homes, expects the same confirm dialog, then picks No and checks
 * that the home stays. The regular home is booted through the splash screen on a new TvHost, and
 * the B2C home through app.bootB2C. Both use backAsksAndNoStays.
 */
package vn.brivinia.mytv.views.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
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
import vn.brivinia.mytv.mytvb2c.view.main.HomeB2CActivity;
import vn.brivinia.mytv.views.splash.SplashScreenActivity;

/** Back at the root of a home asks before leaving the app; "No" keeps the home open. */
@Config(qualifiers = "w1920dp-h1080dp")
@RunWith(RobolectricTestRunner.class)
public class ExitDialogTest {
    private final AppRun app = new AppRun();

    @After
    public void tearDown() {
        app.stop();
    }

    private static void backAsksAndNoStays(TvHost tv, Class<?> home) throws Exception {
        tv.key("BACK");
        // Yes is listed first and holds the focus, so DOWN is needed before CENTER to pick No.
        assertTrue(tv.screen(), tv.screen().contains("dialog:\n  > Yes\n  No\n  Exit the app?"));
        AppRun.keys(tv, "DPAD_DOWN DPAD_CENTER");
        assertEquals(tv.screen(), home, tv.activity().getClass());
        // The dialog text must be gone as well, so a No that left the dialog showing would fail
        // even with the home on top.
        assertFalse(tv.screen(), tv.screen().contains("Exit the app?"));
    }

    @Test
    public void theHomeAsksBeforeExit() throws Exception {
        TvHost tv = new TvHost();
        // Booting through the splash screen must end on MainActivity, the home checked next.
        tv.boot(new Intent(RuntimeEnvironment.getApplication(), SplashScreenActivity.class));
        backAsksAndNoStays(tv, MainActivity.class);
    }

    @Test
    public void theB2cHomeAsksBeforeExit() throws Exception {
        backAsksAndNoStays(app.bootB2C(), HomeB2CActivity.class);
    }
}
