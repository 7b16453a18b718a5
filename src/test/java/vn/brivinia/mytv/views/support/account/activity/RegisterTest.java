package vn.brivinia.mytv.views.support.account.activity;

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
import vn.brivinia.mytv.views.support.newlayout.fragment.LoginTest;

/** Register from the signed-out settings hub: phone, then the code sent to it and a password; the new account is signed in. */
@Config(qualifiers = "w1920dp-h1080dp")
@RunWith(RobolectricTestRunner.class)
public class RegisterTest {
    private final AppRun app = new AppRun();
    private final TvHost tv = new TvHost();

    @After
    public void tearDown() {
        app.stop();
    }

    /** From the splash to the register form: the phone typed, the password row and Register pressed. */
    private void register(String phone) throws Exception {
        LoginTest.openHub(tv);
        keys(tv, "DPAD_RIGHT", "DPAD_DOWN", "DPAD_CENTER", "DPAD_CENTER", phone, "DPAD_DOWN");
        // The phone keyboard has no Clear key: Delete, then OK.
        assertTrue(tv.screen(), tv.screen().contains("focused: KeyBoardButton #key_submit \"OK\"") && !tv.screen().contains("  Clear\n"));
        keys(tv, "DPAD_CENTER");
        keys(tv, "DPAD_DOWN", "DPAD_CENTER", "DPAD_DOWN", "DPAD_CENTER");
    }

    /** The code step: the code, the password twice, Continue. */
    private void codeAndPassword(String otp) throws Exception {
        keys(tv, "DPAD_DOWN", "DPAD_CENTER", otp, "DPAD_DOWN", "DPAD_CENTER");
        for (int i = 0; i < 2; i++) keys(tv, "DPAD_DOWN", "DPAD_CENTER", "matkhau456", "DPAD_DOWN", "DPAD_DOWN", "DPAD_DOWN", "DPAD_CENTER");
        keys(tv, "DPAD_DOWN", "DPAD_CENTER");
    }

    @Test
    public void registeringByPhoneAndCodeMakesASignedInAccount() throws Exception {
        register("0901112223");
        codeAndPassword(app.server.lastOtp("0901112223"));
        assertTrue(tv.screen(), tv.screen().contains("Đăng ký thành công"));
        assertTrue(app.preference.isLogin());
    }

    @Test
    public void registerNeedsNoPressOnThePasswordRow() throws Exception {
        LoginTest.openHub(tv);
        keys(tv, "DPAD_RIGHT", "DPAD_DOWN", "DPAD_CENTER", "DPAD_CENTER", "0901112223", "DPAD_DOWN", "DPAD_CENTER");
        // The password row is passed over: Register at once.
        keys(tv, "DPAD_DOWN", "DPAD_DOWN", "DPAD_CENTER");
        // The code was sent: the register reached the server.
        assertTrue(tv.screen(), app.server.lastOtp("0901112223") != null);
    }

    @Test
    public void aWrongCodeIsToBeTypedAgain() throws Exception {
        register("0901112223");
        codeAndPassword(app.server.lastOtp("0901112223").equals("111111") ? "222222" : "111111");
        assertTrue(tv.screen(), tv.screen().contains("Mã xác thực không đúng"));
        keys(tv, "DPAD_CENTER");
        assertEquals(tv.screen(), R.id.inputOtp, tv.focused().getId());
    }

    @Test
    public void aNumberAlreadyRegisteredShowsTheServersMessage() throws Exception {
        register("0912345678");
        assertTrue(tv.screen(), tv.screen().contains("Số điện thoại đã được đăng ký"));
    }
}
