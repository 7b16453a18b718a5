package vn.brivinia.mytv.mytvb2c.view.support.extrapackage.danet.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import vn.brivinia.mytv.AppRun;
import vn.brivinia.mytv.R;

/** Danet register (R9), started directly with the saved B2C login: the intro's register is answered unpaid, the flow stays on the intro. */
@RunWith(RobolectricTestRunner.class)
public class DanetRegisterTest {
    private final AppRun app = new AppRun();

    @After
    public void tearDown() {
        app.stop();
    }

    @Test
    public void registeringStopsAtTheIntroWithTheUnpaidAnswer() {
        app.signInB2C();
        DanetRegisterActivity screen = Robolectric.buildActivity(DanetRegisterActivity.class).setup().get();
        AppRun.settle();
        screen.findViewById(R.id.primaryButton).performClick();

        String unpaid = "Tài khoản chưa thanh toán, không thể đăng ký gói dịch vụ";
        String seen = null;
        for (int i = 0; i < 100 && !unpaid.equals(seen); i++) {
            AppRun.settle();
            seen = String.valueOf(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());
        }
        assertEquals(unpaid, seen);
        assertEquals(0, screen.currentStep);
    }
}
