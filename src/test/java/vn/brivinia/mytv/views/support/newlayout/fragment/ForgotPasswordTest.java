package vn.brivinia.mytv.views.support.newlayout.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import java.util.List;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import vn.brivinia.mytv.AppRun;
import vn.brivinia.mytv.R;
import vn.brivinia.mytv.views.splash.SplashScreenActivity;
import vn.brivinia.mytv.views.support.account.activity.LoginActivity;

/** Forgotten password by phone: code sent to the phone, checked, new password set; it then signs in. */
@RunWith(RobolectricTestRunner.class)
public class ForgotPasswordTest {
    private final AppRun app = new AppRun();

    @After
    public void tearDown() {
        app.stop();
    }

    /** The view of the step the login screen shows now (the last fragment put on it). */
    private static View step(Activity screen, Class<? extends Fragment> type) {
        for (int i = 0; i < 50; i++) {
            List<Fragment> fragments = ((FragmentActivity) screen).getSupportFragmentManager().getFragments();
            Fragment top = fragments.isEmpty() ? null : fragments.get(fragments.size() - 1);
            if (type.isInstance(top) && top.getView() != null) return top.getView();
            AppRun.settle();
        }
        throw new AssertionError("step not shown: " + type.getSimpleName());
    }

    @Test
    public void aNewPasswordSetWithThePhonesCodeSignsIn() {
        app.start();
        Activity form = Robolectric.buildActivity(LoginActivity.class).setup().get();
        AppRun.settle();
        form.findViewById(R.id.forgotPasswordButton).performClick();
        View enter = step(form, ForgotPassEnterPhoneEmailFragment.class);
        ((TextView) enter.findViewById(R.id.inputUsername)).setText("0987654321");
        enter.findViewById(R.id.submitButton).performClick();

        View otp = step(form, ForgotPasswordByPhoneOtpFragment.class);
        ((TextView) otp.findViewById(R.id.inputData)).setText(app.server.lastOtp("0987654321"));
        otp.findViewById(R.id.next).performClick();

        View newPass = step(form, ForgotPasswordNewPassFragment.class);
        ((TextView) newPass.findViewById(R.id.inputNewPass)).setText("binhmoi2025");
        ((TextView) newPass.findViewById(R.id.inputNewPass1)).setText("binhmoi2025");
        newPass.findViewById(R.id.submit).performClick();
        Intent restart = AppRun.nextStartedActivity();
        assertEquals(SplashScreenActivity.class.getName(), restart.getComponent().getClassName());

        LoginTest.signIn("0987654321", "binhmoi2025");
        assertTrue(app.preference.isLogin());
    }
}
