package vnpt.mytvnet.remote;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import unnamed.PairingState;
import unnamed.RemoteStatus;
import vn.brivinia.mytv.AppRun;
import vn.brivinia.mytv.R;
import vn.brivinia.mytv.views.home.MainActivity;
import vn.brivinia.mytv.views.movie.activity.MovieSearchActivity;
import vn.brivinia.mytv.views.support.account.activity.LoginActivity;
import vn.brivinia.mytv.views.support.newlayout.activity.SupportHomeNewActivity;

/**
 * What the socket service does with a paired phone's events (the socket itself needs the node
 * stand-in): a key reaches the screen on top and acts; keyboard text fills the open field;
 * leaving the home unpairs the phone unless the app is restarting.
 */
@RunWith(RobolectricTestRunner.class)
public class RemoteControlTest {
    private final AppRun app = new AppRun();
    private final SocketService service = Robolectric.buildService(SocketService.class).create().get();

    @After
    public void tearDown() {
        app.stop();
    }

    @Test
    public void theSearchKeyOpensSearchFromTheHome() {
        Robolectric.buildActivity(MainActivity.class, app.start()).setup();
        AppRun.settle();
        service.broadcastReceivedData("{\"data\":{\"keyCode\":\"KEY_SEARCH\"},\"result\":0,\"message\":\"\"}", PairingState.RECEIVER_KEY);
        assertEquals(MovieSearchActivity.class.getName(), AppRun.nextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void phoneTextFillsTheOpenKeyboardsField() {
        app.start();
        Activity support = Robolectric.buildActivity(SupportHomeNewActivity.class).setup().get();
        AppRun.settle();
        support.findViewById(R.id.loginButton).performClick();
        Activity form = Robolectric.buildActivity(LoginActivity.class, AppRun.nextStartedActivity()).setup().get();
        AppRun.settle();
        form.findViewById(R.id.inputUsername).performClick();
        AppRun.settle();

        service.broadcastReceivedData("{\"data\":{\"keyCode\":\"0912345678\"},\"result\":0,\"message\":\"\"}", PairingState.RECEIVER_TEXT);
        AppRun.settle();
        assertEquals("0912345678", ((TextView) form.findViewById(R.id.inputUsername)).getText().toString());
    }

    @Test
    public void leavingTheHomeUnpairsUnlessRestarting() {
        Intent homeIntent = app.start();
        for (boolean restarting : new boolean[] {false, true}) {
            RemoteStatus.getInstance().setPair(true);
            RemoteStatus.getInstance().setRestart(restarting);
            ActivityController<MainActivity> home = Robolectric.buildActivity(MainActivity.class, homeIntent).setup();
            AppRun.settle();
            while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService() != null) {
                // only the service start of leaving the home counts
            }
            home.destroy();
            Intent leave = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
            service.onStartCommand(leave, 0, 1);
            assertEquals(restarting, RemoteStatus.getInstance().isPair());
        }
    }
}
