package vn.brivinia.mytv.views.support.account.activity;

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
import vn.brivinia.mytv.views.support.newlayout.activity.SupportHomeNewActivity;
import vn.brivinia.mytv.views.support.newlayout.fragment.LoginTest;

/** Register from the signed-out settings hub: phone, then the code sent to it and a password; the new account is signed in. */
@RunWith(RobolectricTestRunner.class)
public class RegisterTest {
    private final AppRun app = new AppRun();

    @After
    public void tearDown() {
        app.stop();
    }

    @Test
    public void registeringByPhoneAndCodeMakesASignedInAccount() {
        app.start();
        Activity support = Robolectric.buildActivity(SupportHomeNewActivity.class).setup().get();
        AppRun.settle();
        support.findViewById(R.id.registerButton).performClick();
        Intent register = AppRun.nextStartedActivity();
        assertEquals(RegisterActivity.class.getName(), register.getComponent().getClassName());

        Activity form = Robolectric.buildActivity(RegisterActivity.class, register).setup().get();
        AppRun.settle();
        ((TextView) form.findViewById(R.id.inputPhone)).setText("0901112223");
        form.findViewById(R.id.togglePassword).performClick();
        form.findViewById(R.id.buttonRegister).performClick();
        for (int i = 0; i < 50 && form.findViewById(R.id.inputOtp) == null; i++) AppRun.settle();

        ((TextView) form.findViewById(R.id.inputOtp)).setText(app.server.lastOtp("0901112223"));
        ((TextView) form.findViewById(R.id.inputPass)).setText("matkhau456");
        ((TextView) form.findViewById(R.id.inputPass1)).setText("matkhau456");
        form.findViewById(R.id.submitButton).performClick();
        List<String> texts = AppRun.textsOnceShown(form, "Đăng ký thành công");
        assertTrue(texts.toString(), texts.contains("Đăng ký thành công"));
        assertTrue(app.preference.isLogin());
    }

    @Test
    public void aNumberAlreadyRegisteredShowsTheServersMessage() {
        app.start();
        Activity form = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        AppRun.settle();
        ((TextView) form.findViewById(R.id.inputPhone)).setText("0912345678");
        form.findViewById(R.id.togglePassword).performClick();
        form.findViewById(R.id.buttonRegister).performClick();
        List<String> texts = LoginTest.dialogTextsOnceShown("Số điện thoại đã được đăng ký");
        assertTrue(texts.toString(), texts.contains("Số điện thoại đã được đăng ký"));
    }
}
