package vn.brivinia.mytv.views.support.newlayout.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import java.util.List;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import vn.brivinia.mytv.AppRun;
import vn.brivinia.mytv.R;
import vn.brivinia.mytv.views.support.newlayout.activity.DeviceDetailActivity;
import vn.brivinia.mytv.views.support.newlayout.activity.SupportHomeNewActivity;

/** Settings hub "device list": the account's devices from account/device-list; removing one takes it off the list. */
@RunWith(RobolectricTestRunner.class)
public class ManageDeviceTest {
    private final AppRun app = new AppRun();

    @After
    public void tearDown() {
        app.stop();
    }

    @Test
    public void removingADeviceTakesItOffTheAccountsList() {
        app.start();
        LoginTest.signIn("0912345678", "matkhau123");
        Activity support = Robolectric.buildActivity(SupportHomeNewActivity.class).setup().get();
        AppRun.settle();
        LoginTest.clickRow(support.findViewById(R.id.recycler), support.getString(R.string.setting_device_list));
        List<String> texts = AppRun.textsOnceShown(support, "Tivi phòng khách");
        assertTrue(texts.toString(), texts.contains("Tivi phòng khách"));

        LoginTest.clickRow(support.findViewById(R.id.main_browse_fragment).findViewById(R.id.recycler), "Tivi phòng khách");
        Intent detail = AppRun.nextStartedActivity();
        assertEquals(DeviceDetailActivity.class.getName(), detail.getComponent().getClassName());
        Activity screen = Robolectric.buildActivity(DeviceDetailActivity.class, detail).setup().get();
        AppRun.settle();
        screen.findViewById(R.id.delete).performClick();
        for (int i = 0; i < 50 && !screen.isFinishing(); i++) AppRun.settle();

        assertTrue(screen.isFinishing());
        assertFalse(AppRun.textsOnceShown(support, "").contains("Tivi phòng khách"));
    }
}
