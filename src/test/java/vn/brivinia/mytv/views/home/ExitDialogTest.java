package vn.brivinia.mytv.views.home;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import java.util.List;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import vn.brivinia.mytv.AppRun;
import vn.brivinia.mytv.R;
import vn.brivinia.mytv.mytvb2c.view.main.HomeB2CActivity;
import vn.brivinia.mytv.views.support.newlayout.fragment.LoginTest;

/** Back at the root of a home asks before leaving the app; "No" keeps the home open. */
@RunWith(RobolectricTestRunner.class)
public class ExitDialogTest {
    private final AppRun app = new AppRun();

    @After
    public void tearDown() {
        app.stop();
    }

    private static void backAsksAndNoStays(Activity home) {
        AppRun.settle();
        home.onBackPressed();
        List<String> texts = LoginTest.dialogTextsOnceShown(home.getString(R.string.exit_app_msg));
        assertTrue(texts.toString(), texts.contains(home.getString(R.string.exit_app_msg))
                && texts.contains(home.getString(R.string.action_yes)) && texts.contains(home.getString(R.string.action_no)));

        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.btnCancel).performClick();
        AppRun.settle();
        assertFalse(dialog.isShowing());
        assertFalse(home.isFinishing());
    }

    @Test
    public void theHomeAsksBeforeExit() {
        backAsksAndNoStays(Robolectric.buildActivity(MainActivity.class, app.start()).setup().get());
    }

    @Test
    public void theB2cHomeAsksBeforeExit() {
        app.signInB2C();
        backAsksAndNoStays(Robolectric.buildActivity(HomeB2CActivity.class).setup().get());
    }
}
