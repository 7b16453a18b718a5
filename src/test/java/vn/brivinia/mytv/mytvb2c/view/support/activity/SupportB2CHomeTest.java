package vn.brivinia.mytv.mytvb2c.view.support.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import standin.device.TvHost;
import unnamed.ChannelFavoriteStore;
import vn.brivinia.mytv.AppRun;
import vn.brivinia.mytv.mytvb2c.view.support.extrapackage.danet.activity.DanetRegisterActivity;

/** The B2C support hub, from the home title's Support by keys: account info (R1), top-ups (R3), extra packages (R4), settings (R11). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1920dp-h1080dp")
public class SupportB2CHomeTest {
    private final AppRun app = new AppRun();

    @After
    public void tearDown() {
        app.stop();
    }

    /** Up from the rows reaches Support, Left from it Search; Support opens the hub on its account tab. */
    private TvHost support() throws Exception {
        TvHost tv = app.bootB2C();
        tv.key("DPAD_UP");
        assertTrue(tv.screen(), tv.screen().contains("focused: CircleView #progressBar"));
        tv.key("DPAD_LEFT");
        assertTrue(tv.screen(), tv.screen().contains("focused: CircleView #search_orb"));
        tv.key("DPAD_UP");
        tv.key("DPAD_CENTER");
        assertTrue(tv.screen(), tv.activity() instanceof SupportB2CHomeActivity);
        return tv;
    }

    private static void keys(TvHost tv, String... keys) throws Exception {
        for (String key : keys) tv.key(key);
    }

    @Test
    public void theAccountTabShowsTheServersAccountAndTheTopUpTabTheMonth() throws Exception {
        TvHost tv = support();
        String screen = tv.screen();
        assertTrue(screen, screen.contains("1001") && screen.contains("0912345678") && screen.contains("Gói Cơ Bản"));
        keys(tv, "DPAD_DOWN", "DPAD_DOWN");
        assertTrue(tv.screen(), tv.screen().contains("focused: LinearLayout \"Top-up history\"") && tv.screen().contains("Month "));
    }

    @Test
    public void anExtraPackageUnregisteredOpensItsRegisterFlow() throws Exception {
        TvHost tv = support();
        keys(tv, "DPAD_DOWN", "DPAD_DOWN", "DPAD_DOWN", "DPAD_RIGHT", "DPAD_UP");
        assertTrue(tv.screen(), tv.screen().contains("  Danet\n  Not registered\n  > Mua gói\n"));
        tv.key("DPAD_CENTER");
        assertTrue(tv.screen(), tv.activity() instanceof DanetRegisterActivity);
    }

    @Test
    public void theSettingsKeepTheAreaTheHomePageModeAndTheStartUpChosen() throws Exception {
        TvHost tv = support();
        keys(tv, "DPAD_DOWN", "DPAD_DOWN", "DPAD_DOWN", "DPAD_DOWN", "DPAD_RIGHT");
        assertTrue(tv.screen(), tv.screen().contains("focused: LinearLayout #area \"HNI\""));
        keys(tv, "DPAD_CENTER", "DPAD_DOWN", "DPAD_CENTER");
        assertTrue(tv.screen(), tv.screen().contains("focused: LinearLayout #area \"TP Hồ Chí Minh\""));
        assertEquals("HCM", ChannelFavoriteStore.INSTANCE.getArea().getCode());
        keys(tv, "DPAD_UP", "DPAD_CENTER", "DPAD_CENTER");
        assertTrue(tv.screen(), tv.screen().contains("focused: LinearLayout #settingHomepage \"Always open the last channel\""));
        keys(tv, "DPAD_UP", "DPAD_CENTER", "DPAD_CENTER");
        assertTrue(tv.screen(), tv.screen().contains("focused: LinearLayout #settingStartup \"On\""));
    }
}
