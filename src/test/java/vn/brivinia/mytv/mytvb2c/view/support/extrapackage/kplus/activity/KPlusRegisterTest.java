package vn.brivinia.mytv.mytvb2c.view.support.extrapackage.kplus.activity;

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
 * K+ register (R5), a B2C screen started directly with the saved B2C login: intro, agree, the
 * phone step; billing answers unpaid, so the flow stops there with the server's message.
 */
@RunWith(RobolectricTestRunner.class)
public class KPlusRegisterTest {
    private final AppRun app = new AppRun();

    @Before
    public void signIn() {
        app.signInB2C();
    }

    @After
    public void tearDown() {
        app.stop();
    }

    /** The message of the newest dialog once it is the given one (or the last seen). */
    static String dialogOnceShown(String message) {
        String seen = null;
        for (int i = 0; i < 100 && !message.equals(seen); i++) {
            AppRun.settle();
            AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
            seen = dialog == null ? null : String.valueOf(shadowOf(dialog).getMessage());
        }
        return seen;
    }

    @Test
    public void registeringStopsAtThePhoneStepWithTheUnpaidAnswer() {
        KPlusRegisterActivity screen = Robolectric.buildActivity(KPlusRegisterActivity.class).setup().get();
        AppRun.settle();
        screen.findViewById(R.id.btnAgree).performClick();
        screen.findViewById(R.id.btnOk).performClick();
        AppRun.settle();
        assertEquals(1, screen.currentStep);

        screen.findViewById(R.id.input).performClick();
        AlertDialog input = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) shadowOf(input).getView()).setText("0912345678");
        input.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppRun.settle();
        assertEquals("0912345678", ((TextView) screen.findViewById(R.id.input)).getText().toString());
        screen.findViewById(R.id.btnOk).performClick();

        assertEquals("Tài khoản chưa thanh toán, không thể đăng ký gói dịch vụ", dialogOnceShown("Tài khoản chưa thanh toán, không thể đăng ký gói dịch vụ"));
        assertEquals(1, screen.currentStep);
    }
}
