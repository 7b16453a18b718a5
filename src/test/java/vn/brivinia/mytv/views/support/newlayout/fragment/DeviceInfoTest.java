package vn.brivinia.mytv.views.support.newlayout.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static vn.brivinia.mytv.views.support.newlayout.fragment.LoginTest.keys;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import standin.device.TvHost;
import vn.brivinia.mytv.AppRun;
import vn.brivinia.mytv.views.hidden.HiddenFeatureActivity;
import vn.brivinia.mytv.views.support.newlayout.activity.SupportHomeNewActivity;

/** Settings hub "device information": one press shows this TV's details; three open the passcode of the hidden features. */
@Config(qualifiers = "w1920dp-h1080dp")
@RunWith(RobolectricTestRunner.class)
public class DeviceInfoTest {
    private final AppRun app = new AppRun();
    private final TvHost tv = new TvHost();

    @After
    public void tearDown() {
        app.stop();
    }

    /** The hub's device information pressed three times in quick succession, then the passcode typed and Next pressed. */
    public static void hiddenFeatures(TvHost tv, String passcode) throws Exception {
        LoginTest.openHub(tv);
        keys(tv, "DPAD_DOWN", "DPAD_DOWN", "DPAD_CENTER x3");
        assertEquals(tv.screen(), HiddenFeatureActivity.class, tv.activity().getClass());
        keys(tv, passcode, "DPAD_DOWN", "DPAD_CENTER");
    }

    @Test
    public void onePressShowsTheDevicesSerial() throws Exception {
        LoginTest.openHub(tv);
        keys(tv, "DPAD_DOWN", "DPAD_DOWN", "DPAD_CENTER");
        assertTrue(tv.screen(), tv.screen().contains("Serial") && tv.screen().contains("a1b2c3d4e5f60718"));
        // Two more presses, each after the half-second window: still the serial, no hidden features.
        keys(tv, "DPAD_CENTER", "DPAD_CENTER");
        assertTrue(tv.screen(), tv.activity() instanceof SupportHomeNewActivity && tv.screen().contains("a1b2c3d4e5f60718"));
    }

    @Test
    public void theRightPasscodeOpensTheHiddenFeatures() throws Exception {
        hiddenFeatures(tv, "2468");
        assertTrue(tv.screen(), tv.screen().contains("focused: LinearLayout \"Environment\"") && tv.screen().contains("Send the stored settings"));
        // Not a developer account: no API log.
        assertFalse(tv.screen(), tv.screen().contains("View log"));
    }

    @Test
    public void aWrongPasscodeIsRefused() throws Exception {
        hiddenFeatures(tv, "1111");
        assertTrue(tv.screen(), tv.screen().contains("toast: Wrong code") && tv.screen().contains("dialog:"));
    }
}
