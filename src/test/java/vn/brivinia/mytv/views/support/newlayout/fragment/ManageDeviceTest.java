package vn.brivinia.mytv.views.support.newlayout.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import standin.device.TvHost;
import vn.brivinia.mytv.AppRun;
import vn.brivinia.mytv.views.support.device.DeviceManagerActivity;
import vn.brivinia.mytv.views.support.newlayout.activity.DeviceDetailActivity;
import vn.brivinia.mytv.views.support.newlayout.activity.SupportHomeNewActivity;

/** Settings hub "device list": the account's devices from account/device-list; removing one takes it off the list. */
@Config(qualifiers = "w1920dp-h1080dp")
@RunWith(RobolectricTestRunner.class)
public class ManageDeviceTest {
    private final AppRun app = new AppRun();
    private final TvHost tv = new TvHost();

    @After
    public void tearDown() {
        app.stop();
    }

    /** The hub's device list, then the device the right key reaches (this TV; up from it the other). */
    private void deviceList(String keys) throws Exception {
        LoginTest.signIn(tv, "0912345678", "matkhau123");
        LoginTest.openHub(tv);
        AppRun.keys(tv, "DPAD_DOWN ".repeat(7) + "DPAD_CENTER");
        assertTrue(tv.screen(), tv.screen().contains("Tivi phòng khách"));
        AppRun.keys(tv, "DPAD_RIGHT " + keys + " DPAD_CENTER");
        assertEquals(tv.screen(), DeviceDetailActivity.class, tv.activity().getClass());
    }

    @Test
    public void removingADeviceTakesItOffTheAccountsList() throws Exception {
        deviceList("DPAD_UP");
        tv.key("DPAD_CENTER");
        assertEquals(tv.screen(), SupportHomeNewActivity.class, tv.activity().getClass());
        assertTrue(tv.screen(), tv.screen().contains("toast: Device removed"));
        assertFalse(tv.screen(), tv.screen().contains("Tivi phòng khách"));
    }

    @Test
    public void theDeviceInUseIsNotRemoved() throws Exception {
        deviceList("");
        tv.key("DPAD_CENTER");
        assertTrue(tv.screen(), tv.screen().contains("The device in use cannot be removed"));
    }

    /** The older device manager (the older support home's "devices"), opened signed in: its list. */
    private void olderDeviceManager() throws Exception {
        LoginTest.signIn(tv, "0912345678", "matkhau123");
        tv.activity().startActivity(new Intent(tv.activity(), DeviceManagerActivity.class));
        tv.key("WAIT 0");
    }

    @Test
    public void theOlderManagerListsTheDevices() throws Exception {
        olderDeviceManager();
        assertTrue(tv.screen(), tv.screen().contains("focused: LinearLayout \"Tivi phòng khách\"") && tv.screen().contains("You have 2 devices"));
    }

    @Test
    public void theOlderManagerRenamesADevice() throws Exception {
        olderDeviceManager();
        // The device, its name, the name edited (the typed text goes after it), then Continue.
        AppRun.keys(tv, "DPAD_CENTER DPAD_DOWN DPAD_CENTER mới ENTER DPAD_CENTER");
        assertTrue(tv.screen(), tv.screen().contains("dialog:\n  Device updated\n"));
        // Back on the list, fetched again: the new name.
        AppRun.keys(tv, "BACK BACK");
        assertTrue(tv.screen(), tv.screen().contains("focused: LinearLayout \"Tivi phòng kháchmới\""));
    }
}
