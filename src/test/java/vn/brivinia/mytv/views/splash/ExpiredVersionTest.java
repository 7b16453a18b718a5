/*
 * Checks the update prompt a B2C start shows when the server offers a new version, driving the TV
 * by remote keys. startOffered sets everything up in a fixed order: sign-in, then the server's
 * offer, then a boot at InitActivity. Both must be in place before the boot so the start finds
 * them. The optional case checks for the expiry text and that Cancel leads to the home. The forced
 * case checks that no Cancel is shown and that its button leaves the APK file behind.
 */
package vn.brivinia.mytv.views.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import java.io.File;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import standin.device.TvHost;
import vn.brivinia.mytv.AppRun;
import vn.brivinia.mytv.InitActivity;
import vn.brivinia.mytv.mytvb2c.view.main.HomeB2CActivity;

/** The update the B2C start is offered (b2c/app-version): an optional one shows its end and Cancel goes on to the home; a forced one offers no Cancel, its button downloads the APK the manifest names. */
@Config(qualifiers = "w1920dp-h1080dp")
@RunWith(RobolectricTestRunner.class)
public class ExpiredVersionTest {
    /**
     * JUnit builds a new instance for each test, so every test gets its own app and TV, and
     * tearDown stops the app afterwards.
     */
    private final AppRun app = new AppRun();
    private final TvHost tv = new TvHost();

    @After
    public void tearDown() {
        app.stop();
    }

    private void startOffered(boolean forced) throws Exception {
        app.signInB2C();
        app.server.offerUpdate(forced);
        // The boot comes last, so sign-in and the offer are already set when the start runs.
        tv.boot(new Intent(RuntimeEnvironment.getApplication(), InitActivity.class));
    }

    @Test
    public void anOptionalUpdateShowsItsEndAndCancelGoesOnToTheHome() throws Exception {
        startOffered(false);
        // The screen dump is the failure message, so a failed check shows what the TV displayed.
        assertTrue(tv.screen(), tv.screen().contains("This version expires on "));
        // Down moves focus from the update button to Cancel, and centre presses it.
        tv.key("DPAD_DOWN");
        tv.key("DPAD_CENTER");
        assertEquals(HomeB2CActivity.class, tv.activity().getClass());
    }

    @Test
    public void aForcedUpdateOffersNoCancelAndItsButtonDownloadsTheApk() throws Exception {
        startOffered(true);
        // Both conditions share one assert: the forced wording must be shown and "Cancel" must
        // appear nowhere.
        assertTrue(tv.screen(), tv.screen().contains("Please update the app.") && !tv.screen().contains("Cancel"));
        tv.key("DPAD_CENTER");
        // Success is a file named app-moi.apk in the activity's external cache directory.
        assertTrue(new File(tv.activity().getExternalCacheDir(), "app-moi.apk").exists());
    }
}
