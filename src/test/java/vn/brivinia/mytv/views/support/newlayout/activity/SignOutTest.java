/*
 * Signs in, records the session and the home activity, then opens the hub and presses its sign-out
 * entry. The checks afterwards show the restart through a new MainActivity instance, the "Logged
 * out" toast, a cleared login and a changed session value.
 */
package vn.brivinia.mytv.views.support.newlayout.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import standin.device.TvHost;
import vn.brivinia.mytv.AppRun;
import vn.brivinia.mytv.views.home.MainActivity;
import vn.brivinia.mytv.views.support.newlayout.fragment.LoginTest;

/** Settings hub "sign out": the server ends the session, the account is forgotten and the app restarts. */
@Config(qualifiers = "w1920dp-h1080dp")
@RunWith(RobolectricTestRunner.class)
public class SignOutTest {
    private final AppRun app = new AppRun();
    private final TvHost tv = new TvHost();

    @After
    public void tearDown() {
        app.stop();
    }

    @Test
    public void signingOutForgetsTheAccountAndRestarts() throws Exception {
        LoginTest.signIn(tv, "0912345678", "matkhau123");
        // The session is read before signing out so it can be compared with the one stored
        // afterwards.
        String session = app.preference.getSession();
        // The home instance is kept so assertNotSame can tell a restart from a return to the same
        // activity.
        Activity home = tv.activity();
        LoginTest.openHub(tv);
        // The repeat gives eleven space-separated downs from the hub's first entry, then a press
        // on sign out.
        AppRun.keys(tv, "DPAD_DOWN ".repeat(11) + "DPAD_CENTER");

        assertEquals(tv.screen(), MainActivity.class, tv.activity().getClass());
        assertNotSame(home, tv.activity());
        assertTrue(tv.screen(), tv.screen().contains("toast: Logged out"));
        assertFalse(app.preference.isLogin());
        assertFalse(session.equals(app.preference.getSession()));
    }
}
