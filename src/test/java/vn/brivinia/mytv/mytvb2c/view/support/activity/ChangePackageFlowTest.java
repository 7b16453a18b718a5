package vn.brivinia.mytv.mytvb2c.view.support.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.widget.EditText;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import unnamed.GeneralB2CRepository;
import vn.brivinia.mytv.AppRun;
import vn.brivinia.mytv.R;

/**
 * B2C change of the main package (R2), started directly with the saved B2C login and the account
 * the welcome screen keeps: pick another package, confirm with the password; billing answers
 * unpaid, so the flow stays on the password step with the server's message.
 */
@RunWith(RobolectricTestRunner.class)
public class ChangePackageFlowTest {
    private final AppRun app = new AppRun();

    @Before
    public void signIn() {
        app.signInB2C();
        new GeneralB2CRepository().getUserInfo().blockingFirst();
    }

    @After
    public void tearDown() {
        app.stop();
    }

    @Test
    public void changingThePackageStopsAtTheUnpaidAnswer() {
        ChangePackageFlowActivity screen = Robolectric.buildActivity(ChangePackageFlowActivity.class).setup().get();
        RecyclerView packages = screen.findViewById(R.id.lst_packages);
        for (int i = 0; i < 100 && packages.getAdapter().getItemCount() < 2; i++) AppRun.settle();
        packages.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.manipulation).performClick();
        screen.findViewById(R.id.btn_action).performClick();
        AppRun.settle();
        assertEquals(1, screen.currentStep);

        screen.findViewById(R.id.txt_password).performClick();
        AlertDialog input = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) shadowOf(input).getView()).setText("matkhau123");
        input.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppRun.settle();
        assertEquals("**********", ((TextView) screen.findViewById(R.id.txt_password)).getText().toString());
        screen.findViewById(R.id.btn_action).performClick();

        String unpaid = "Tài khoản chưa thanh toán, không thể đổi gói cước";
        String seen = null;
        for (int i = 0; i < 100 && !unpaid.equals(seen); i++) {
            AppRun.settle();
            seen = String.valueOf(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());
        }
        assertEquals(unpaid, seen);
        assertEquals(1, screen.currentStep);
    }
}
