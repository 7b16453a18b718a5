/*
 * Checks the restart dialog reached from the signed-in home's hub. Eight DPAD_DOWN presses and a
 * centre press open a dialog whose text begins "The app restarts in". The first test shows the
 * session is kept while the dialog is up, and that after a wait a new MainActivity instance is
 * shown and the session differs. The second recreates the activity under the dialog and expects
 * the same end state. AppRun is stopped after each test.
 */
package vn.brivinia.mytv.dialog;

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

/** Settings "restart the app": a countdown from 5, then the session is cleared and the splash starts afresh. */
@Config(qualifiers = "w1920dp-h1080dp")
@RunWith(RobolectricTestRunner.class)
public class DialogRestartTest {
    /**
     * JUnit makes a new instance for each test, so each test gets its own AppRun and TvHost.
     */
    private final AppRun app = new AppRun();
    private final TvHost tv = new TvHost();

    @After
    public void tearDown() {
        app.stop();
    }

    @Test
    public void restartCountsDownThenClearsTheSessionAndRestarts() throws Exception {
        LoginTest.signIn(tv, "0912345678", "matkhau123");
        String session = app.preference.getSession();
        // Kept so the instance after the restart can be shown to be a different object.
        Activity home = tv.activity();
        LoginTest.openHub(tv);
        // "DPAD_DOWN ".repeat(8) gives eight presses, each followed by a space, so DPAD_CENTER
        // follows the last one as a separate key.
        AppRun.keys(tv, "DPAD_DOWN ".repeat(8) + "DPAD_CENTER");
        assertTrue(tv.screen(), tv.screen().contains("dialog:\n  The app restarts in"));
        // The session is unchanged at this point, so opening the dialog alone clears nothing.
        assertEquals(session, app.preference.getSession());

        tv.key("WAIT 2");
        assertEquals(tv.screen(), MainActivity.class, tv.activity().getClass());
        assertNotSame(home, tv.activity());
        assertFalse(session.equals(app.preference.getSession()));
    }

    @Test
    public void aDialogRecreatedWithTheHubStillClearsTheSessionAndRestarts() throws Exception {
        LoginTest.signIn(tv, "0912345678", "matkhau123");
        String session = app.preference.getSession();
        LoginTest.openHub(tv);
        AppRun.keys(tv, "DPAD_DOWN ".repeat(8) + "DPAD_CENTER");
        // The activity, and the dialog with it, is rebuilt part way through the count, and the
        // longer WAIT 7 must still end in the restart.
        tv.activity().recreate();
        tv.key("WAIT 7");
        assertEquals(tv.screen(), MainActivity.class, tv.activity().getClass());
        assertFalse(session.equals(app.preference.getSession()));
    }
}
