package vn.brivinia.mytv.mytvb2c.view.support.activity;

import static org.junit.Assert.assertTrue;
import static vn.brivinia.mytv.mytvb2c.view.support.activity.SupportB2CHomeTest.keys;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import standin.device.TvHost;
import vn.brivinia.mytv.AppRun;

/**
 * B2C change of the main package, from the support hub by keys: pick another package,
 * confirm with the password; billing answers unpaid, so the flow stays on the password step.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1920dp-h1080dp")
public class ChangePackageFlowTest {
    private final AppRun app = new AppRun();

    @After
    public void tearDown() {
        app.stop();
    }

    @Test
    public void changingThePackageStopsAtTheUnpaidAnswer() throws Exception {
        TvHost tv = SupportB2CHomeTest.support(app);
        keys(tv, "DPAD_DOWN", "DPAD_RIGHT", "DPAD_CENTER", "DPAD_UP", "DPAD_CENTER");
        assertTrue(tv.screen(), tv.screen().contains("focused: CustomButton #btn_action \"Next\""));
        keys(tv, "DPAD_CENTER", "DPAD_CENTER", "matkhau123", "DPAD_DOWN", "DPAD_CENTER", "DPAD_DOWN");
        assertTrue(tv.screen(), tv.screen().contains("focused: CustomButton #btn_action \"OK\"") && tv.screen().contains("**********"));
        tv.key("DPAD_CENTER");
        assertTrue(tv.screen(), tv.screen().contains("dialog:\n  Tài khoản chưa thanh toán, không thể đổi gói cước"));
        assertTrue(((ChangePackageFlowActivity) tv.activity()).currentStep == 1);
    }
}
