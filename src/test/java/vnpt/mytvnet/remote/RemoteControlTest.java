package vnpt.mytvnet.remote;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import standin.device.TvHost;
import unnamed.PairingState;
import unnamed.RemoteStatus;
import vn.brivinia.mytv.AppRun;
import vn.brivinia.mytv.views.splash.SplashScreenActivity;

/**
 * The phone remote from the home. With no phone side running, connect tells so; what a
 * paired phone sends (relayed here as the socket service relays it) acts on the screen on top;
 * leaving the home unpairs the phone.
 */
@Config(qualifiers = "w1920dp-h1080dp")
@RunWith(RobolectricTestRunner.class)
public class RemoteControlTest {
    private final AppRun app = new AppRun();
    private final SocketService phone = Robolectric.buildService(SocketService.class).create().get();
    private final TvHost tv = new TvHost();

    @Before
    public void startAtTheHome() throws Exception {
        tv.boot(new Intent(RuntimeEnvironment.getApplication(), SplashScreenActivity.class));
    }

    @After
    public void tearDown() {
        app.stop();
    }

    private void keys(String... keys) throws Exception {
        for (String key : keys) tv.key(key);
    }

    @Test
    public void connectWithNoPhoneSideTellsItCouldNotConnect() throws Exception {
        // Account, Settings' Phone remote, its connect button.
        keys("DPAD_UP", "DPAD_LEFT", "DPAD_CENTER", "DPAD_DOWN", "DPAD_DOWN", "DPAD_DOWN", "DPAD_CENTER", "DPAD_RIGHT", "DPAD_CENTER");
        assertTrue(tv.screen(), tv.screen().contains("Khởi tạo kết nối không thành công. Vui lòng thử lại!"));
    }

    @Test
    public void thePhonesDownKeyMovesTheFocus() throws Exception {
        phone.broadcastReceivedData("{\"data\":{\"keyCode\":\"KEY_DOWN\"},\"result\":0,\"message\":\"\"}", PairingState.RECEIVER_KEY);
        tv.key("WAIT 1");
        assertTrue(tv.screen(), tv.screen().contains("focused: LinearLayout \"Mùa lúa chín\""));
    }

    @Test
    public void phoneTextFillsTheOpenKeyboardsField() throws Exception {
        // Account, Settings' login button, the user name field's keyboard.
        keys("DPAD_UP", "DPAD_LEFT", "DPAD_CENTER", "DPAD_RIGHT", "DPAD_CENTER", "DPAD_CENTER");
        phone.broadcastReceivedData("{\"data\":{\"keyCode\":\"0912345678\"},\"result\":0,\"message\":\"\"}", PairingState.RECEIVER_TEXT);
        tv.key("WAIT 1");
        assertTrue(tv.screen(), tv.screen().contains("0912345678"));
    }

    @Test
    public void leavingTheHomeUnpairsThePhone() throws Exception {
        RemoteStatus.getInstance().setPair(true);
        tv.key("HOME");
        assertFalse(RemoteStatus.getInstance().isPair());
    }
}
