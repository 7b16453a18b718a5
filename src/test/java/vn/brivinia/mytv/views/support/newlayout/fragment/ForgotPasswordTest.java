package vn.brivinia.mytv.views.support.newlayout.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static vn.brivinia.mytv.views.support.newlayout.fragment.LoginTest.keys;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import standin.device.TvHost;
import vn.brivinia.mytv.AppRun;
import vn.brivinia.mytv.R;
import vn.brivinia.mytv.views.home.MainActivity;

/** Login form -> forgotten password: by phone (code sent to it, checked, new password set), or by e-mail (instructions sent). */
@Config(qualifiers = "w1920dp-h1080dp")
@RunWith(RobolectricTestRunner.class)
public class ForgotPasswordTest {
    private final AppRun app = new AppRun();
    private final TvHost tv = new TvHost();

    @After
    public void tearDown() {
        app.stop();
    }

    /** From the splash to the forgot-password step, the phone or e-mail typed and sent. */
    private void forgot(String account) throws Exception {
        LoginTest.openHub(tv);
        keys(tv, "DPAD_RIGHT", "DPAD_CENTER", "DPAD_DOWN", "DPAD_DOWN", "DPAD_DOWN", "DPAD_CENTER");
        keys(tv, "DPAD_DOWN", "DPAD_CENTER", account, "DPAD_DOWN", "DPAD_DOWN", "DPAD_CENTER", "DPAD_DOWN", "DPAD_DOWN", "DPAD_CENTER");
    }

    @Test
    public void aNewPasswordSetWithThePhonesCodeSignsIn() throws Exception {
        forgot("0987654321");
        // A wrong code typed on the keyboard's keys: Retype keeps the form, its code deleted (the keyboard opens on Delete) and the right one typed.
        keys(tv, "DPAD_DOWN", "DPAD_CENTER", "11", "DPAD_DOWN", "DPAD_CENTER", "DPAD_DOWN", "DPAD_DOWN", "DPAD_CENTER");
        assertTrue(tv.screen(), tv.screen().contains("dialog:\n  Mã xác thực không đúng\n  > Retype\n"));
        keys(tv, "DPAD_CENTER", "DPAD_UP", "DPAD_UP", "DPAD_CENTER", "DPAD_CENTER", "DPAD_CENTER", app.server.lastOtp("0987654321"), "DPAD_DOWN", "DPAD_CENTER", "DPAD_DOWN", "DPAD_DOWN", "DPAD_CENTER");
        for (int i = 0; i < 2; i++) keys(tv, "DPAD_DOWN", "DPAD_CENTER", "binhmoi2025", "DPAD_DOWN", "DPAD_DOWN", "DPAD_DOWN", "DPAD_CENTER");
        keys(tv, "DPAD_DOWN", "DPAD_DOWN", "DPAD_CENTER");
        assertEquals(tv.screen(), MainActivity.class, tv.activity().getClass());

        LoginTest.signIn(tv, "0987654321", "binhmoi2025");
        assertTrue(tv.screen(), app.preference.isLogin());
    }

    @Test
    public void aRegisteredEmailIsSentTheInstructions() throws Exception {
        forgot("an.nguyen@thu.local");
        assertTrue(tv.screen(), tv.screen().contains("Hướng dẫn đặt lại mật khẩu đã được gửi tới email"));
        assertTrue(tv.screen(), tv.screen().contains("Back to home"));
    }

    @Test
    public void anUnknownEmailIsRefused() throws Exception {
        forgot("ai.do@thu.local");
        assertTrue(tv.screen(), tv.screen().contains("Email chưa được đăng ký"));
        keys(tv, "DPAD_CENTER");
        assertEquals(tv.screen(), R.id.inputUsername, tv.focused().getId());
    }
}
