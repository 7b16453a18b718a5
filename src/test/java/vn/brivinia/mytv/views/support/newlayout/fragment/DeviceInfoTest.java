package vn.brivinia.mytv.views.support.newlayout.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import java.util.List;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import vn.brivinia.mytv.AppRun;
import vn.brivinia.mytv.R;
import vn.brivinia.mytv.views.hidden.HiddenFeatureActivity;
import vn.brivinia.mytv.views.support.newlayout.activity.SupportHomeNewActivity;

/** Settings hub "device information": one tap shows this TV's details; three taps open the hidden features. */
@RunWith(RobolectricTestRunner.class)
public class DeviceInfoTest {
    private final AppRun app = new AppRun();

    @After
    public void tearDown() {
        app.stop();
    }

    @Test
    public void oneTapShowsTheDevicesSerial() {
        app.start();
        Activity support = Robolectric.buildActivity(SupportHomeNewActivity.class).setup().get();
        AppRun.settle();
        LoginTest.clickRow(support.findViewById(R.id.recycler), support.getString(R.string.title_my_device_info));
        List<String> texts = AppRun.textsOnceShown(support, "a1b2c3d4e5f60718");
        assertTrue(texts.toString(), texts.contains("Serial") && texts.contains("a1b2c3d4e5f60718"));
    }

    @Test
    public void threeTapsOpenTheHiddenFeatures() {
        app.start();
        Activity support = Robolectric.buildActivity(SupportHomeNewActivity.class).setup().get();
        AppRun.settle();
        for (int i = 0; i < 3; i++) LoginTest.clickRow(support.findViewById(R.id.recycler), support.getString(R.string.title_my_device_info));
        assertEquals(HiddenFeatureActivity.class.getName(), AppRun.nextStartedActivity().getComponent().getClassName());
    }
}
