/*
 * Walks the Fafilm register flow from the support hub. It reads the verification code the screen
 * shows, and first sends a deliberately different code, which must bring up the dialog asking for
 * the code again. It then sends the shown code, which must reach billing's unpaid refusal. The
 * Matcher keeps the code found on the first screen, and both later attempts use it.
 */
package vn.brivinia.mytv.mytvb2c.view.support.extrapackage.fafilm.activity;

import static org.junit.Assert.assertTrue;
import static vn.brivinia.mytv.mytvb2c.view.support.activity.SupportB2CHomeTest.keys;

import java.util.regex.Matcher;
import java.util.regex.Pattern;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import standin.device.TvHost;
import vn.brivinia.mytv.AppRun;
import vn.brivinia.mytv.mytvb2c.view.support.activity.SupportB2CHomeTest;

/**
 * Fafilm register from the support hub by keys: the intro's Continue shows a code to type
 * back; a wrong one asks for the code again, the right one is answered unpaid by billing.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1920dp-h1080dp")
public class FafilmRegisterTest {
    private final AppRun app = new AppRun();

    @After
    public void tearDown() {
        app.stop();
    }

    @Test
    public void aWrongCodeIsAskedAgainAndTheRightOneStopsAtTheUnpaidAnswer() throws Exception {
        TvHost tv = SupportB2CHomeTest.support(app);
        keys(tv, "DPAD_DOWN", "DPAD_DOWN", "DPAD_DOWN", "DPAD_RIGHT", "DPAD_DOWN", "DPAD_CENTER", "DPAD_DOWN", "DPAD_CENTER");
        // The code appears only on screen, so a regex captures its digits in group 1; find() must
        // succeed before group 1 is read.
        Matcher code = Pattern.compile("Enter the verification code (\\d+)").matcher(tv.screen());
        assertTrue(tv.screen(), tv.activity() instanceof FafilmRegisterActivity && code.find());
        // Prefixing a 0 gives a code that differs from the shown one, so the wrong-code path is
        // taken; the keys after it are the same submit path used for the right code below.
        keys(tv, "DPAD_CENTER", "0" + code.group(1), "DPAD_DOWN", "DPAD_RIGHT", "DPAD_CENTER", "DPAD_DOWN", "DPAD_DOWN", "DPAD_CENTER");
        assertTrue(tv.screen(), tv.screen().contains("dialog:\n  Enter the security code"));
        // CENTER, CENTER, UP, UP and CENTER return to the code entry; the shown code is then typed
        // unchanged and sent the same way as before.
        keys(tv, "DPAD_CENTER", "DPAD_CENTER", "DPAD_UP", "DPAD_UP", "DPAD_CENTER", code.group(1), "DPAD_DOWN", "DPAD_RIGHT", "DPAD_CENTER", "DPAD_DOWN", "DPAD_DOWN", "DPAD_CENTER");
        assertTrue(tv.screen(), tv.screen().contains("dialog:\n  Tài khoản chưa thanh toán, không thể đăng ký gói dịch vụ"));
    }
}
