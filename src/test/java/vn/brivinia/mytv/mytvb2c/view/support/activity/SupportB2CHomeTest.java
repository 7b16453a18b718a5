/*
 * Reaches the support hub from the launcher's title area and checks several parts of it. The
 * account tab must show the server's account, and the top-up tab lists top-ups for a chosen month.
 * An unregistered extra package must open its register flow. Chosen settings must be stored and
 * then take effect. The public static support and keys helpers let the change-package and
 * extra-package register tests start from this same hub, and each test stops its AppRun
 * afterwards.
 */
package vn.brivinia.mytv.mytvb2c.view.support.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Calendar;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import standin.device.TvHost;
import unnamed.ChannelFavoriteStore;
import vn.brivinia.mytv.AppRun;
import vn.brivinia.mytv.mytvb2c.view.support.extrapackage.danet.activity.DanetRegisterActivity;

/** The B2C support hub, from the home title's Support by keys: account info, top-ups by month, extra packages, settings. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1920dp-h1080dp")
public class SupportB2CHomeTest {
    private final AppRun app = new AppRun();

    @After
    public void tearDown() {
        app.stop();
    }

    /** Up from the rows reaches Support, Left from it Search; Support opens the hub on its account tab. */
    public static TvHost support(AppRun app) throws Exception {
        // Each focus stop is asserted, so a change in the title's focus order fails here, not deep
        // inside a caller's key path.
        TvHost tv = app.bootB2C();
        tv.key("DPAD_UP");
        assertTrue(tv.screen(), tv.screen().contains("focused: CircleView #progressBar"));
        tv.key("DPAD_LEFT");
        assertTrue(tv.screen(), tv.screen().contains("focused: CircleView #search_orb"));
        // UP and CENTER from the search orb open the hub; the instanceof check is the precondition
        // every caller relies on before sending its own keys.
        tv.key("DPAD_UP");
        tv.key("DPAD_CENTER");
        assertTrue(tv.screen(), tv.activity() instanceof SupportB2CHomeActivity);
        return tv;
    }

    /**
     * Instance shortcut so the tests in this class need not pass their app.
     */
    private TvHost support() throws Exception {
        return support(app);
    }

    /**
     * Sends each argument through key in the given order; the arguments can be key names or typed
     * text such as a password or code.
     */
    public static void keys(TvHost tv, String... keys) throws Exception {
        for (String key : keys) tv.key(key);
    }

    /** The top-ups of the month picked (11/2026 holds the account's two; this month none), listed from the device's month down. */
    @Test
    public void theAccountTabShowsTheServersAccountAndTheTopUpTabTheMonthsTopUps() throws Exception {
        TvHost tv = support();
        String screen = tv.screen();
        assertTrue(screen, screen.contains("1001") && screen.contains("0912345678") && screen.contains("Gói Cơ Bản"));
        // Two DOWNs and a RIGHT open the top-up tab, which starts on the device's current month.
        keys(tv, "DPAD_DOWN", "DPAD_DOWN", "DPAD_RIGHT");
        Calendar now = Calendar.getInstance();
        // Calendar.MONTH counts from 0, hence the +1 in the label; the current month must show no
        // top-ups.
        assertTrue(tv.screen(), tv.screen().contains("> Month " + (now.get(Calendar.MONTH) + 1) + "/" + now.get(Calendar.YEAR) + "\n  No data"));
        tv.key("DPAD_CENTER");
        // Months are counted as year times 12 plus the zero-based month, and the target month
        // 11/2026 is 2026*12+10. For example, if the device's month is two past it, the loop sends
        // two DOWNs, one per month back. If the device's month is that month or an earlier one, no
        // DOWN is sent.
        for (int i = now.get(Calendar.YEAR) * 12 + now.get(Calendar.MONTH); i > 2026 * 12 + 10; i--) tv.key("DPAD_DOWN");
        tv.key("DPAD_CENTER");
        // The picked month must list both top-ups in the shown order, each with its date, amount
        // and method.
        assertTrue(tv.screen(), tv.screen().contains("> Month 11/2026\n  05/11/2026   100000   Thẻ cào\n  20/11/2026   50000   Ví điện tử"));
    }

    @Test
    public void anExtraPackageUnregisteredOpensItsRegisterFlow() throws Exception {
        TvHost tv = support();
        // The third DOWN reaches the extra-package tab; RIGHT enters it, and UP lands on Danet's
        // buy action.
        keys(tv, "DPAD_DOWN", "DPAD_DOWN", "DPAD_DOWN", "DPAD_RIGHT", "DPAD_UP");
        assertTrue(tv.screen(), tv.screen().contains("  Danet\n  Not registered\n  > Mua gói\n"));
        tv.key("DPAD_CENTER");
        // An unregistered package's buy action must open the Danet register activity.
        assertTrue(tv.screen(), tv.activity() instanceof DanetRegisterActivity);
    }

    @Test
    public void theSettingsKeepTheAreaTheHomePageModeAndTheStartUpChosen() throws Exception {
        TvHost tv = support();
        keys(tv, "DPAD_DOWN", "DPAD_DOWN", "DPAD_DOWN", "DPAD_DOWN", "DPAD_RIGHT");
        // Four DOWNs and a RIGHT open the settings tab, with focus on the area setting showing the
        // current area.
        assertTrue(tv.screen(), tv.screen().contains("focused: LinearLayout #area \"Hà Nội\""));
        // CENTER opens the area choice, DOWN moves to the next area, and CENTER confirms it.
        keys(tv, "DPAD_CENTER", "DPAD_DOWN", "DPAD_CENTER");
        assertTrue(tv.screen(), tv.screen().contains("focused: LinearLayout #area \"TP Hồ Chí Minh\""));
        // The choice must be stored and not only shown, so the ChannelFavoriteStore singleton must
        // now report the area code HCM.
        assertEquals("HCM", ChannelFavoriteStore.INSTANCE.getArea().getCode());
        // From the area, UP, CENTER, DOWN and CENTER set the home page mode to reopening the last
        // channel after 15 s.
        keys(tv, "DPAD_UP", "DPAD_CENTER", "DPAD_DOWN", "DPAD_CENTER");
        assertTrue(tv.screen(), tv.screen().contains("focused: LinearLayout #settingHomepage \"Open the last channel after 15 s\""));
        // UP, CENTER and CENTER then turn the start-up setting on.
        keys(tv, "DPAD_UP", "DPAD_CENTER", "DPAD_CENTER");
        assertTrue(tv.screen(), tv.screen().contains("focused: LinearLayout #settingStartup \"On\""));
        // The channel played from the home's row is the last channel: 15 s back at the home, it plays again.
        keys(tv, "BACK", "DPAD_DOWN", "DPAD_CENTER", "BACK", "WAIT 16");
        // Waiting 16 s passes the 15 s delay by one second, so the kenh-101 stream played from the
        // row must be playing again.
        assertTrue(tv.screen(), tv.screen().contains("player: " + app.server.baseUrl() + "stream/kenh-101.m3u8 playing"));
    }
}
