package vn.brivinia.mytv.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import java.time.Duration;
import java.util.List;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import vn.brivinia.mytv.AppRun;
import vn.brivinia.mytv.R;
import vn.brivinia.mytv.views.splash.SplashScreenActivity;
import vn.brivinia.mytv.views.support.newlayout.activity.SupportHomeNewActivity;
import vn.brivinia.mytv.views.support.newlayout.fragment.LoginTest;

/** Settings "restart the app": a countdown from 5, then the session is cleared and the splash starts afresh. */
@RunWith(RobolectricTestRunner.class)
public class DialogRestartTest {
    private final AppRun app = new AppRun();

    @After
    public void tearDown() {
        app.stop();
    }

    @Test
    public void restartCountsDownThenClearsTheSessionAndRestarts() {
        app.start();
        LoginTest.signIn("0912345678", "matkhau123");
        Activity support = Robolectric.buildActivity(SupportHomeNewActivity.class).setup().get();
        AppRun.settle();
        LoginTest.clickRow(support.findViewById(R.id.recycler), support.getString(R.string.support_restart_app));

        String five = "The app restarts in 5 seconds";
        List<String> texts = LoginTest.dialogTextsOnceShown(five);
        assertTrue(texts.toString(), texts.contains(five));
        assertTrue(app.preference.getSession().length() > 0);

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(7));
        Intent restart = AppRun.nextStartedActivity();
        assertEquals(SplashScreenActivity.class.getName(), restart.getComponent().getClassName());
        assertFalse(app.preference.getSession().length() > 0);
    }
}
