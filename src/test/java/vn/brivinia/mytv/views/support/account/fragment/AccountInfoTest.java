/*
 * Drives the signed-in settings hub by remote keys. changePassword signs in, opens the hub and
 * checks the account's name, e-mail and package line. It then moves to ChangePasswordActivity,
 * types the current password and the new one twice, and submits. The first two tests differ only
 * in the current password they pass, a right or a wrong one. The third signs in as an account with
 * an unverified phone and types the code the server last sent to that phone.
 */
package vn.brivinia.mytv.views.support.account.fragment;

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
import vn.brivinia.mytv.views.support.account.activity.ChangePasswordActivity;
import vn.brivinia.mytv.views.support.newlayout.fragment.LoginTest;

/** Signed in, the settings hub opens on the account's details from account/info: change password, verify a phone. */
@Config(qualifiers = "w1920dp-h1080dp")
@RunWith(RobolectricTestRunner.class)
public class AccountInfoTest {
    private final AppRun app = new AppRun();
    private final TvHost tv = new TvHost();

    @After
    public void tearDown() {
        app.stop();
    }

    /** Signed in with a fully verified account, its details -> change password, the three fields typed and sent. */
    private void changePassword(String current) throws Exception {
        // openHub only boots the splash when no activity is running, so calling it after signIn
        // reuses the home that sign-in restarted to.
        LoginTest.signIn(tv, "0912345678", "matkhau123");
        LoginTest.openHub(tv);
        assertTrue(tv.screen(), tv.screen().contains("Nguyễn Văn An") && tv.screen().contains("an.nguyen@thu.local"));
        // The trailing newline makes the package and its plug-ins the whole line, so a longer
        // plug-in list fails.
        assertTrue(tv.screen(), tv.screen().contains("Gói Cơ Bản, Gói 50\n")); // its package, then its plug-ins
        keys(tv, "DPAD_RIGHT", "DPAD_CENTER");
        assertEquals(tv.screen(), ChangePasswordActivity.class, tv.activity().getClass());
        // The three fields take the same key run, in order: the current password, the new one, and
        // the new one again as confirmation.
        for (String password : new String[]{current, "matkhaumoi", "matkhaumoi"}) {
            keys(tv, "DPAD_CENTER", password, "DPAD_DOWN", "DPAD_DOWN", "DPAD_DOWN", "DPAD_CENTER", "DPAD_DOWN");
        }
        // After the third field, one more down reaches the submit button.
        keys(tv, "DPAD_DOWN", "DPAD_CENTER");
    }

    @Test
    public void theHubShowsTheAccountsDetailsAndChangesItsPassword() throws Exception {
        changePassword("matkhau123");
        // The expected text is read from the app's string resource, so the check follows its
        // wording.
        String done = tv.activity().getString(R.string.change_pass_success_message);
        assertTrue(tv.screen(), tv.screen().contains(done));
    }

    @Test
    public void aWrongCurrentPasswordIsRefused() throws Exception {
        changePassword("matkhau999");
        assertTrue(tv.screen(), tv.screen().contains("Mật khẩu hiện tại không đúng"));
        // Its Confirm leaves the form open to type the password again.
        keys(tv, "DPAD_CENTER");
        assertEquals(tv.screen(), ChangePasswordActivity.class, tv.activity().getClass());
    }

    @Test
    public void anUnverifiedPhoneIsVerifiedWithItsCode() throws Exception {
        LoginTest.signIn(tv, "0933111222", "cuong2024");
        LoginTest.openHub(tv);
        keys(tv, "DPAD_RIGHT", "DPAD_DOWN", "DPAD_CENTER", "DPAD_DOWN", "DPAD_CENTER");
        // The code is read from the server only after the earlier keys asked it to send one.
        // Reading it sooner would give no code for this phone.
        keys(tv, "DPAD_DOWN", "DPAD_CENTER", app.server.lastOtp("0933111222"), "DPAD_DOWN", "DPAD_CENTER");
        // Four downs move past the keyboard to the confirm button.
        keys(tv, "DPAD_DOWN", "DPAD_DOWN", "DPAD_DOWN", "DPAD_DOWN", "DPAD_CENTER");
        assertTrue(tv.screen(), tv.screen().contains("Cập nhật thông tin thành công"));
    }
}
