package vn.brivinia.mytv.views.support.account.fragment;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static vn.brivinia.mytv.views.support.newlayout.fragment.LoginTest.keys;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import standin.device.TvHost;
import vn.brivinia.mytv.AppRun;
import vn.brivinia.mytv.views.support.newlayout.fragment.LoginTest;

/** An account without e-mail adds one from its details: account/update sends a code to it and the screen says so. */
@Config(qualifiers = "w1920dp-h1080dp")
@RunWith(RobolectricTestRunner.class)
public class AccountUpdateEmailTest {
    private final AppRun app = new AppRun();
    private final TvHost tv = new TvHost();

    @After
    public void tearDown() {
        app.stop();
    }

    @Test
    public void addingAnEmailSendsItACode() throws Exception {
        LoginTest.signIn(tv, "0987654321", "binh2024");
        // This account is offered a promotion after its sign-in: "later".
        keys(tv, "DPAD_LEFT", "DPAD_CENTER");
        LoginTest.openHub(tv);
        // Change password, then the first row with a button: the e-mail, empty here, so its button adds one.
        keys(tv, "DPAD_RIGHT", "DPAD_DOWN", "DPAD_CENTER");
        keys(tv, "DPAD_CENTER", "binh@thu.local", "DPAD_DOWN", "DPAD_DOWN", "DPAD_CENTER", "DPAD_DOWN", "DPAD_CENTER");
        assertTrue(tv.screen(), tv.screen().contains("Mã xác thực đã được gửi tới binh@thu.local"));
        assertNotNull(app.server.lastOtp("binh@thu.local"));
    }
}
