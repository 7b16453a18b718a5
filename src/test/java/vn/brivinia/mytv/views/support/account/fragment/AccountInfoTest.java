package vn.brivinia.mytv.views.support.account.fragment;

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
import vn.brivinia.mytv.views.support.account.activity.ChangePasswordActivity;
import vn.brivinia.mytv.views.support.newlayout.activity.SupportHomeNewActivity;
import vn.brivinia.mytv.views.support.newlayout.fragment.LoginTest;

/** Signed in, the settings hub opens on the account's details from account/info; change password works from there. */
@RunWith(RobolectricTestRunner.class)
public class AccountInfoTest {
    private final AppRun app = new AppRun();

    @After
    public void tearDown() {
        app.stop();
    }

    @Test
    public void theHubShowsTheAccountsDetailsAndChangesItsPassword() {
        app.start();
        LoginTest.signIn("0912345678", "matkhau123");
        Activity support = Robolectric.buildActivity(SupportHomeNewActivity.class).setup().get();
        List<String> texts = AppRun.textsOnceShown(support, "Nguyễn Văn An");
        assertTrue(texts.toString(), texts.contains("Nguyễn Văn An"));
        assertTrue(texts.toString(), texts.contains("an.nguyen@thu.local"));

        support.findViewById(R.id.changePassword).performClick();
        Intent change = AppRun.nextStartedActivity();
        assertEquals(ChangePasswordActivity.class.getName(), change.getComponent().getClassName());
        Activity form = Robolectric.buildActivity(ChangePasswordActivity.class, change).setup().get();
        AppRun.settle();
        ((TextView) form.findViewById(R.id.inputOldPass)).setText("matkhau123");
        ((TextView) form.findViewById(R.id.inputNewPass)).setText("matkhaumoi");
        ((TextView) form.findViewById(R.id.inputNewPass1)).setText("matkhaumoi");
        form.findViewById(R.id.submit).performClick();
        String done = form.getString(2131624235);
        assertTrue(AppRun.textsOnceShown(form, done).contains(done));
        // The server now takes the new password (signed out on this device first).
        app.preference.saveLoginStatus(false);
        app.start();
        LoginTest.signIn("0912345678", "matkhaumoi");
        assertTrue(app.preference.isLogin());
    }
}
