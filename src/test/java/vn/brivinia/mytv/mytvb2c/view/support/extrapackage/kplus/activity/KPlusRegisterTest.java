/*
 * Drives the K+ register screen by remote-control key presses on a TvHost opened at the support
 * hub, and checks each step by text in the host's screen dump. The OTP comes from the server that
 * AppRun holds, so the test types back exactly the code issued to that phone number. Putting "1"
 * in front of it gives a longer code that cannot equal the one sent, which is how the refusal is
 * reached.
 */
package vn.brivinia.mytv.mytvb2c.view.support.extrapackage.kplus.activity;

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

/**
 * K+ register from the support hub's extra packages by keys: agree, the phone gets an OTP
 * (the stand-in's), a wrong OTP is refused, the right one reaches billing, which answers unpaid.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1920dp-h1080dp")
public class KPlusRegisterTest {
    /**
     * JUnit 4 makes a fresh instance for each test method, so each test gets its own app run and
     * server.
     */
    private final AppRun app = new AppRun();

    @After
    public void tearDown() {
        app.stop();
    }

    @Test
    public void theOtpSentToThePhoneReachesTheUnpaidAnswer() throws Exception {
        TvHost tv = SupportB2CHomeTest.support(app);
        keys(tv, "DPAD_DOWN", "DPAD_DOWN", "DPAD_DOWN", "DPAD_RIGHT", "DPAD_UP", "DPAD_DOWN", "DPAD_DOWN", "DPAD_DOWN", "DPAD_CENTER");
        // The screen dump is the failure message, so a broken key path shows where focus really
        // landed.
        assertTrue(tv.screen(), tv.activity() instanceof KPlusRegisterActivity && tv.screen().contains("focused: CustomButton #btnAgree \"Agree\""));
        keys(tv, "DPAD_CENTER", "DPAD_CENTER", "DPAD_CENTER", "0912345678", "DPAD_DOWN", "DPAD_RIGHT", "DPAD_CENTER", "DPAD_DOWN", "DPAD_CENTER");
        assertTrue(tv.screen(), tv.screen().contains("focused: TextView #input \"Enter OTP\""));
        // This has to come after the keys that ask for the code; before them the server holds none
        // for this number.
        String otp = app.server.lastOtp("0912345678");
        keys(tv, "DPAD_CENTER", "1" + otp, "DPAD_DOWN", "DPAD_RIGHT", "DPAD_CENTER", "DPAD_DOWN", "DPAD_CENTER");
        assertTrue(tv.screen(), tv.screen().contains("dialog:\n  Mã OTP không đúng"));
        // The same submit keys as before, now with the code exactly as issued.
        keys(tv, "DPAD_CENTER", "DPAD_CENTER", "DPAD_UP", "DPAD_CENTER", otp, "DPAD_DOWN", "DPAD_RIGHT", "DPAD_CENTER", "DPAD_DOWN", "DPAD_CENTER");
        assertTrue(tv.screen(), tv.screen().contains("dialog:\n  Tài khoản chưa thanh toán, không thể đăng ký gói dịch vụ"));
    }
}
