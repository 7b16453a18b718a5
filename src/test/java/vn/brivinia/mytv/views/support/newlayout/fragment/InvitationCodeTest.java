/*
 * Signs in, opens the hub's invitation-code entry, sends a code and checks that the server's
 * refusal appears in a dialog.
 */
package vn.brivinia.mytv.views.support.newlayout.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import standin.device.TvHost;
import vn.brivinia.mytv.AppRun;
import vn.brivinia.mytv.views.support.newlayout.activity.InvitationCodeActivity;

/** Settings hub "invitation code": the code goes to package/voucher-v3 and the server's answer is shown (no package is granted). */
@Config(qualifiers = "w1920dp-h1080dp")
@RunWith(RobolectricTestRunner.class)
public class InvitationCodeTest {
    private final AppRun app = new AppRun();
    private final TvHost tv = new TvHost();

    @After
    public void tearDown() {
        app.stop();
    }

    @Test
    public void aCodeIsSentAndTheServersAnswerShown() throws Exception {
        LoginTest.signIn(tv, "0912345678", "matkhau123");
        LoginTest.openHub(tv);
        // Nine downs from the hub's first entry reach the invitation-code entry.
        AppRun.keys(tv, "DPAD_DOWN ".repeat(9) + "DPAD_CENTER");
        assertEquals(tv.screen(), InvitationCodeActivity.class, tv.activity().getClass());
        // Centre opens the field and the code is typed. Two downs and a press leave the keyboard,
        // then two more downs and a press send the code.
        AppRun.keys(tv, "DPAD_CENTER moiban2026 DPAD_DOWN DPAD_DOWN DPAD_CENTER DPAD_DOWN DPAD_DOWN DPAD_CENTER");
        // The dialog prefix ties the message to the dialog, not to other screen text.
        assertTrue(tv.screen(), tv.screen().contains("dialog:\n  Mã khuyến mãi không hợp lệ"));
    }
}
