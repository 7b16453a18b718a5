package vn.brivinia.mytv.views.support.newlayout.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.content.Intent;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import vn.brivinia.mytv.AppRun;
import vn.brivinia.mytv.R;
import vn.brivinia.mytv.views.splash.SplashScreenActivity;
import vn.brivinia.mytv.views.support.newlayout.fragment.LoginTest;

/** Settings hub "sign out": the server ends the session, the account is forgotten and the app restarts. */
@RunWith(RobolectricTestRunner.class)
public class SignOutTest {
    private final AppRun app = new AppRun();

    @After
    public void tearDown() {
        app.stop();
    }

    @Test
    public void signingOutForgetsTheAccountAndRestarts() {
        app.start();
        LoginTest.signIn("0912345678", "matkhau123");
        String session = app.preference.getSession();
        Activity support = Robolectric.buildActivity(SupportHomeNewActivity.class).setup().get();
        AppRun.settle();
        LoginTest.clickRow(support.findViewById(R.id.recycler), support.getString(R.string.sign_out));

        Intent restart = AppRun.nextStartedActivity();
        assertEquals(SplashScreenActivity.class.getName(), restart.getComponent().getClassName());
        assertFalse(app.preference.isLogin());
        assertFalse(session.equals(app.preference.getSession()));
    }
}
