/*
 * Opens the FimPlus settings from the support hub's extra-package tab and moves into its package
 * tab. That tab must list the FimPlus packages with the VIP package focused. Opening that package
 * must start the FimPlus register activity for it. The run is stopped after the test.
 */
package vn.brivinia.mytv.mytvb2c.view.support.extrapackage.fimplus.activity;

import static org.junit.Assert.assertTrue;
import static vn.brivinia.mytv.mytvb2c.view.support.activity.SupportB2CHomeTest.keys;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import standin.device.TvHost;
import vn.brivinia.mytv.AppRun;
import vn.brivinia.mytv.mytvb2c.view.support.activity.SupportB2CHomeTest;

/** FimPlus settings from the support hub's extra packages by keys: the package tab lists the FimPlus packages; one opens its register flow. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1920dp-h1080dp")
public class FimPlusSettingHomeTest {
    private final AppRun app = new AppRun();

    @After
    public void tearDown() {
        app.stop();
    }

    @Test
    public void thePackageTabListsThePackagesAndOpensTheRegisterFlowOfOne() throws Exception {
        TvHost tv = SupportB2CHomeTest.support(app);
        // RIGHT enters the extra-package tab and CENTER opens the entry focused there; DOWN, DOWN
        // and RIGHT then move into the package list.
        keys(tv, "DPAD_DOWN", "DPAD_DOWN", "DPAD_DOWN", "DPAD_RIGHT", "DPAD_CENTER", "DPAD_DOWN", "DPAD_DOWN", "DPAD_RIGHT");
        // Focus must be on the VIP package, and the "Gói FimPlus" line must also be shown.
        assertTrue(tv.screen(), tv.activity() instanceof FimPlusSettingHomeActivity && tv.screen().contains("focused: LinearLayout \"Gói FimPlus VIP\"") && tv.screen().contains("Gói FimPlus\n"));
        // CENTER on the focused package opens its register activity, titled for that same package.
        tv.key("DPAD_CENTER");
        assertTrue(tv.screen(), tv.activity() instanceof FimPlusRegisterActivity && tv.screen().contains("Register FimPlus VIP package"));
    }
}
