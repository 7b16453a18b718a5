package vn.brivinia.mytv.views.support.newlayout.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;
import java.util.List;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import vn.brivinia.mytv.AppRun;
import vn.brivinia.mytv.R;
import vn.brivinia.mytv.views.support.newlayout.activity.InvitationCodeActivity;
import vn.brivinia.mytv.views.support.newlayout.activity.SupportHomeNewActivity;

/** Settings hub "invitation code": the code goes to package/voucher-v3 and the server's answer is shown (no package is granted). */
@RunWith(RobolectricTestRunner.class)
public class InvitationCodeTest {
    private final AppRun app = new AppRun();

    @After
    public void tearDown() {
        app.stop();
    }

    @Test
    public void aCodeIsSentAndTheServersAnswerShown() {
        app.start();
        LoginTest.signIn("0912345678", "matkhau123");
        Activity support = Robolectric.buildActivity(SupportHomeNewActivity.class).setup().get();
        AppRun.settle();
        LoginTest.clickRow(support.findViewById(R.id.recycler), support.getString(R.string.invitation_code));
        Intent invitation = AppRun.nextStartedActivity();
        assertEquals(InvitationCodeActivity.class.getName(), invitation.getComponent().getClassName());

        Activity screen = Robolectric.buildActivity(InvitationCodeActivity.class, invitation).setup().get();
        AppRun.settle();
        ((TextView) screen.findViewById(R.id.inputField)).setText("MOIBAN2026");
        screen.findViewById(R.id.submitButton).performClick();
        List<String> texts = LoginTest.dialogTextsOnceShown("Mã khuyến mãi không hợp lệ");
        assertTrue(texts.toString(), texts.contains("Mã khuyến mãi không hợp lệ"));
    }
}
