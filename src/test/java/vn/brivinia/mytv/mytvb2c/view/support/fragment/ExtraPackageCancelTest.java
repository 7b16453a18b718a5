package vn.brivinia.mytv.mytvb2c.view.support.fragment;

import static org.junit.Assert.assertTrue;
import static vn.brivinia.mytv.mytvb2c.view.support.activity.SupportB2CHomeTest.keys;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import standin.device.TvHost;
import vn.brivinia.mytv.AppRun;

/**
 * The cancel flows of the extra packages by keys, as the account 0987654321, which
 * holds Danet, FimPlus, Fafilm, K+ and VTVcab: from the support hub's list (focus starts on FimPlus),
 * and FimPlus's from the FimPlus home's settings.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1920dp-h1080dp")
public class ExtraPackageCancelTest {
    private static final String[] PASSWORD = {"DPAD_CENTER", "binh2024", "DPAD_DOWN", "DPAD_RIGHT", "DPAD_CENTER", "DPAD_DOWN", "DPAD_CENTER"};
    private static final String[] WRONG_PASSWORD = {"DPAD_CENTER", "sai123", "DPAD_DOWN", "DPAD_RIGHT", "DPAD_CENTER", "DPAD_DOWN", "DPAD_CENTER"};
    private static final String REFUSED = "dialog:\n  Tên đăng nhập hoặc mật khẩu không đúng";
    private final AppRun app = new AppRun();

    @After
    public void tearDown() {
        app.stop();
    }

    private TvHost extraPackages() throws Exception {
        TvHost tv = app.bootB2C("0987654321", "binh2024");
        keys(tv, "DPAD_UP", "DPAD_LEFT", "DPAD_UP", "DPAD_CENTER", "DPAD_DOWN", "DPAD_DOWN", "DPAD_DOWN", "DPAD_RIGHT");
        return tv;
    }

    /** K+ cancelled: its finish goes back to the hub, whose list has K+ as not registered. */
    @Test
    public void kPlusCancelledIsListedAsNotRegistered() throws Exception {
        TvHost tv = extraPackages();
        keys(tv, "DPAD_DOWN", "DPAD_DOWN", "DPAD_CENTER");
        keys(tv, PASSWORD);
        assertTrue(tv.screen(), tv.screen().contains("You cancelled K+.\n  > Finish"));
        keys(tv, "DPAD_CENTER", "DPAD_DOWN", "DPAD_DOWN", "DPAD_DOWN", "DPAD_RIGHT");
        assertTrue(tv.screen(), tv.screen().contains("  K+\n  Not registered\n  Mua gói\n  VTVcab\n  Expires"));
    }

    /** The list left for the settings tab and shown again first: its Finish still reloads the list. */
    @Test
    public void vtvCabIsCancelled() throws Exception {
        TvHost tv = extraPackages();
        keys(tv, "DPAD_LEFT", "DPAD_DOWN", "DPAD_UP", "DPAD_RIGHT");
        keys(tv, "DPAD_DOWN", "DPAD_DOWN", "DPAD_DOWN", "DPAD_CENTER");
        keys(tv, PASSWORD);
        assertTrue(tv.screen(), tv.screen().contains("You cancelled VTVcab.\n  > Finish"));
        keys(tv, "DPAD_CENTER", "DPAD_DOWN", "DPAD_DOWN", "DPAD_DOWN", "DPAD_RIGHT");
        assertTrue(tv.screen(), tv.screen().contains("  VTVcab\n  Not registered\n  Mua gói\n"));
    }

    @Test
    public void fafilmIsCancelled() throws Exception {
        TvHost tv = extraPackages();
        keys(tv, "DPAD_DOWN", "DPAD_CENTER");
        keys(tv, PASSWORD);
        assertTrue(tv.screen(), tv.screen().contains("You cancelled Fafilm.\n  > Finish"));
    }

    /** Danet's password step is its last: the server's answer is shown, then the list has Danet as not registered. */
    @Test
    public void danetCancelShowsTheServersAnswer() throws Exception {
        TvHost tv = extraPackages();
        keys(tv, "DPAD_UP", "DPAD_CENTER");
        keys(tv, PASSWORD);
        assertTrue(tv.screen(), tv.screen().contains("dialog:\n  Hủy gói dịch vụ thành công"));
        keys(tv, "DPAD_CENTER", "DPAD_CENTER", "DPAD_DOWN", "DPAD_DOWN", "DPAD_DOWN", "DPAD_RIGHT");
        assertTrue(tv.screen(), tv.screen().contains("  Danet\n  Not registered\n  Mua gói\n"));
    }

    /** A wrong password is refused at the password step of each package the hub lists as held (each left with Close, Back). */
    @Test
    public void aWrongPasswordCancelsNothing() throws Exception {
        TvHost tv = extraPackages();
        for (String move : new String[]{"DPAD_DOWN DPAD_DOWN", "DPAD_UP", "DPAD_UP DPAD_UP", "DPAD_DOWN DPAD_DOWN DPAD_DOWN DPAD_DOWN"}) {
            keys(tv, (move + " DPAD_CENTER").split(" "));
            keys(tv, WRONG_PASSWORD);
            assertTrue(tv.screen(), tv.screen().contains(REFUSED));
            keys(tv, "DPAD_RIGHT", "DPAD_CENTER", "BACK");
        }
    }

    /** The FimPlus home's Settings: the package the account holds opens its cancel flow (a wrong password refused), the other its register flow. */
    @Test
    public void theHeldFimPlusPackageIsCancelledFromTheFimPlusSettings() throws Exception {
        TvHost tv = app.bootB2C("0987654321", "binh2024");
        keys(tv, "DPAD_RIGHT", "DPAD_CENTER", "DPAD_RIGHT", "DPAD_RIGHT", "DPAD_RIGHT", "DPAD_RIGHT", "DPAD_RIGHT", "DPAD_CENTER");
        keys(tv, "DPAD_RIGHT", "DPAD_RIGHT", "DPAD_RIGHT", "DPAD_RIGHT", "DPAD_CENTER", "DPAD_DOWN", "DPAD_DOWN", "DPAD_RIGHT", "DPAD_CENTER");
        assertTrue(tv.screen(), tv.screen().contains("Cancel FimPlus package"));
        keys(tv, WRONG_PASSWORD);
        assertTrue(tv.screen(), tv.screen().contains(REFUSED));
        keys(tv, "DPAD_RIGHT", "DPAD_CENTER", "DPAD_UP");
        keys(tv, PASSWORD);
        assertTrue(tv.screen(), tv.screen().contains("You cancelled the package.\n  > Finish"));
    }
}
