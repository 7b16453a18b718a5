/*
 * Signs in and changes the start-screen setting under system settings, then checks both the stored
 * value and the focused row's label.
 */
package vn.brivinia.mytv.views.support.newlayout.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import standin.device.TvHost;
import vn.brivinia.mytv.AppRun;

/** Settings hub "system settings": choosing what the TV opens on is saved and shown. */
@Config(qualifiers = "w1920dp-h1080dp")
@RunWith(RobolectricTestRunner.class)
public class SettingAppTest {
    private final AppRun app = new AppRun();
    private final TvHost tv = new TvHost();

    @After
    public void tearDown() {
        app.stop();
    }

    @Test
    public void theChosenStartScreenIsSavedAndShown() throws Exception {
        LoginTest.signIn(tv, "0912345678", "matkhau123");
        LoginTest.openHub(tv);
        // Ten downs reach system settings. The next presses open the start-screen choice and pick
        // the entry two below the first.
        AppRun.keys(tv, "DPAD_DOWN ".repeat(10) + "DPAD_CENTER DPAD_RIGHT DPAD_CENTER DPAD_DOWN DPAD_DOWN DPAD_CENTER");
        // The choice is read back from the preference store, not the screen, to prove it was
        // saved.
        assertEquals(2, app.preference.loadConfigHomePage());
        assertTrue(tv.screen(), tv.screen().contains("focused: LinearLayout #settingHomepage \"Always show the home page\""));
    }
}
