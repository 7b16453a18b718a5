/*
 * Enters the Danet register activity from the support hub's extra-package tab, using the hub
 * test's static helpers. Sign up is answered as unpaid, so an error dialog must appear. The
 * activity's currentStep must stay on the intro. The run is stopped after the test.
 */
package vn.brivinia.mytv.mytvb2c.view.support.extrapackage.danet.activity;

import static org.junit.Assert.assertTrue;
import static vn.brivinia.mytv.mytvb2c.view.support.activity.SupportB2CHomeTest.keys;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import standin.device.TvHost;
import vn.brivinia.mytv.AppRun;
import vn.brivinia.mytv.mytvb2c.view.support.activity.SupportB2CHomeTest;

/** Danet register from the support hub by keys: the intro's Sign up is answered unpaid, the flow stays on the intro. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1920dp-h1080dp")
public class DanetRegisterTest {
    private final AppRun app = new AppRun();

    @After
    public void tearDown() {
        app.stop();
    }

    @Test
    public void signingUpStopsAtTheIntroWithTheUnpaidAnswer() throws Exception {
        TvHost tv = SupportB2CHomeTest.support(app);
        // This is the key path of the hub's extra-package test: three DOWNs, RIGHT and UP reach
        // Danet's buy action, and CENTER opens the register activity.
        keys(tv, "DPAD_DOWN", "DPAD_DOWN", "DPAD_DOWN", "DPAD_RIGHT", "DPAD_UP", "DPAD_CENTER");
        assertTrue(tv.screen(), tv.activity() instanceof DanetRegisterActivity && tv.screen().contains("focused: CustomButton #primaryButton \"Sign up\""));
        tv.key("DPAD_CENTER");
        assertTrue(tv.screen(), tv.screen().contains("dialog:\n  Tài khoản chưa thanh toán, không thể đăng ký gói dịch vụ"));
        // currentStep is read directly from the activity; it must still be 0, so the refusal did
        // not move the flow past the intro.
        assertTrue(((DanetRegisterActivity) tv.activity()).currentStep == 0);
    }
}
