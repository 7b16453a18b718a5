/*
 * Opens the VTVcab register screen from the support hub by keys and reads the verification code
 * off the rendered screen with a regular expression. It then types the code back wrong and then
 * right. The wrong attempt is the code with "0" in front, which is longer and so never equals the
 * digits shown. The text of its refusal is taken from the app's string resources, not written into
 * the test.
 */
package vn.brivinia.mytv.mytvb2c.view.support.extrapackage.vtvcab.activity;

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

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * VTVcab register from the support hub by keys: the code shown must be typed back; a wrong
 * one is refused, the right one sends the register request, which billing answers unpaid.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1920dp-h1080dp")
public class VtvCabRegisterTest {
    private final AppRun app = new AppRun();

    @After
    public void tearDown() {
        app.stop();
    }

    @Test
    public void aWrongCodeIsRefusedAndTheRightOneStopsAtTheUnpaidAnswer() throws Exception {
        TvHost tv = SupportB2CHomeTest.support(app);
        keys(tv, "DPAD_DOWN", "DPAD_DOWN", "DPAD_DOWN", "DPAD_RIGHT", "DPAD_DOWN", "DPAD_DOWN", "DPAD_DOWN", "DPAD_CENTER", "DPAD_CENTER");
        // The match runs on the dump taken right after the keys: "Verification code: 4821" gives
        // group(1) = "4821". find() runs inside the assertion and must succeed before group(1) is
        // used below.
        Matcher code = Pattern.compile("Verification code: (\\d+)").matcher(tv.screen());
        assertTrue(tv.screen(), tv.activity() instanceof VtvCabRegisterActivity && code.find());
        keys(tv, "DPAD_CENTER", "0" + code.group(1), "DPAD_DOWN", "DPAD_RIGHT", "DPAD_CENTER", "DPAD_DOWN", "DPAD_CENTER");
        // The message comes from getString on the live activity, so the check follows the resource
        // text wherever it is changed.
        assertTrue(tv.screen(), tv.screen().contains("dialog:\n  " + tv.activity().getString(vn.brivinia.mytv.R.string.captcha_wrong_message)));
        keys(tv, "DPAD_CENTER", "DPAD_CENTER", "DPAD_UP", "DPAD_CENTER", code.group(1), "DPAD_DOWN", "DPAD_RIGHT", "DPAD_CENTER", "DPAD_DOWN", "DPAD_CENTER");
        assertTrue(tv.screen(), tv.screen().contains("dialog:\n  Tài khoản chưa thanh toán, không thể đăng ký gói dịch vụ"));
    }
}
