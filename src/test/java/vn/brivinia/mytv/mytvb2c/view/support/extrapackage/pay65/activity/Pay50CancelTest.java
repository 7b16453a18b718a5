/*
 * Walks the support hub to the Pay50 cancel screen by key presses, then submits a password twice
 * through the same key sequence. The first attempt must bring the credentials-refused dialog and
 * the second the cancellation notice with its Finish entry. Each result is checked only by text in
 * the screen dump.
 */
package vn.brivinia.mytv.mytvb2c.view.support.extrapackage.pay65.activity;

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

/** "Pay50" cancel from the support hub by keys: the account holds the package; the password step refuses a wrong password and cancels it with the right one. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1920dp-h1080dp")
public class Pay50CancelTest {
    private final AppRun app = new AppRun();

    @After
    public void tearDown() {
        app.stop();
    }

    @Test
    public void theHeldPackageIsCancelled() throws Exception {
        TvHost tv = SupportB2CHomeTest.support(app);
        keys(tv, "DPAD_DOWN", "DPAD_DOWN", "DPAD_DOWN", "DPAD_RIGHT", "DPAD_DOWN", "DPAD_DOWN", "DPAD_DOWN", "DPAD_DOWN", "DPAD_CENTER");
        // Focus on the field when the screen opens is the precondition for the first CENTER of the
        // next sequence.
        assertTrue(tv.screen(), tv.activity() instanceof Pay50CancelActivity && tv.screen().contains("focused: TextView #field_input"));
        keys(tv, "DPAD_CENTER", "sai123", "DPAD_DOWN", "DPAD_RIGHT", "DPAD_CENTER", "DPAD_DOWN", "DPAD_CENTER");
        assertTrue(tv.screen(), tv.screen().contains("dialog:\n  Tên đăng nhập hoặc mật khẩu không đúng"));
        // These keys are kept apart from the submit sequence because they bring focus back to the
        // password field; without them the right password would not go into the field.
        keys(tv, "DPAD_RIGHT", "DPAD_CENTER", "DPAD_UP");
        keys(tv, "DPAD_CENTER", "matkhau123", "DPAD_DOWN", "DPAD_RIGHT", "DPAD_CENTER", "DPAD_DOWN", "DPAD_CENTER");
        assertTrue(tv.screen(), tv.screen().contains("You cancelled Package 50.\n  > Finish"));
    }
}
