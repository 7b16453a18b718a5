package vn.brivinia.mytv.mytvb2c.view.support.extrapackage.vtvcab.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.widget.EditText;
import android.widget.TextView;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import vn.brivinia.mytv.AppRun;
import vn.brivinia.mytv.R;

/**
 * VTVcab register (R6), started directly with the saved B2C login: the code shown must be typed
 * back; the right code sends the register request, which billing answers unpaid.
 */
@RunWith(RobolectricTestRunner.class)
public class VtvCabRegisterTest {
    private final AppRun app = new AppRun();

    @Before
    public void signIn() {
        app.signInB2C();
    }

    @After
    public void tearDown() {
        app.stop();
    }

    private static void typeCode(VtvCabRegisterActivity screen, String code) {
        screen.findViewById(R.id.field_input).performClick();
        AlertDialog input = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) shadowOf(input).getView()).setText(code);
        input.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppRun.settle();
        screen.findViewById(R.id.button_primary).performClick();
    }

    private static String dialogOnceShown(String message) {
        String seen = null;
        for (int i = 0; i < 100 && !message.equals(seen); i++) {
            AppRun.settle();
            seen = String.valueOf(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());
        }
        return seen;
    }

    @Test
    public void aWrongCodeIsRefusedAndTheRightOneStopsAtTheUnpaidAnswer() {
        VtvCabRegisterActivity screen = Robolectric.buildActivity(VtvCabRegisterActivity.class).setup().get();
        AppRun.settle();
        screen.findViewById(R.id.button_primary).performClick();
        AppRun.settle();
        assertEquals(1, screen.currentStep);
        String code = ((TextView) screen.findViewById(R.id.title)).getText().toString().replaceAll("\\D", "");

        typeCode(screen, "0" + code);
        assertEquals(screen.getString(R.string.captcha_wrong_message), dialogOnceShown(screen.getString(R.string.captcha_wrong_message)));

        typeCode(screen, code);
        String unpaid = "Tài khoản chưa thanh toán, không thể đăng ký gói dịch vụ";
        assertEquals(unpaid, dialogOnceShown(unpaid));
        assertEquals(1, screen.currentStep);
    }
}
