package vn.brivinia.mytv.mytvb2c.view.support.extrapackage.pay65.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.widget.EditText;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import vn.brivinia.mytv.AppRun;
import vn.brivinia.mytv.R;

/** "Pay50" cancel (R7), started directly with the saved B2C login: no account has paid, so the server refuses the cancel as not registered. */
@RunWith(RobolectricTestRunner.class)
public class Pay50CancelTest {
    private final AppRun app = new AppRun();

    @After
    public void tearDown() {
        app.stop();
    }

    @Test
    public void cancellingAPackageNeverRegisteredIsRefused() {
        app.signInB2C();
        Pay50CancelActivity screen = Robolectric.buildActivity(Pay50CancelActivity.class).setup().get();
        AppRun.settle();
        screen.findViewById(R.id.field_input).performClick();
        AlertDialog input = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) shadowOf(input).getView()).setText("matkhau123");
        input.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppRun.settle();
        screen.findViewById(R.id.button_primary).performClick();

        String refused = "Bạn chưa đăng ký gói dịch vụ này";
        String seen = null;
        for (int i = 0; i < 100 && !refused.equals(seen); i++) {
            AppRun.settle();
            seen = String.valueOf(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());
        }
        assertEquals(refused, seen);
        assertEquals(0, screen.currentStep);
    }
}
