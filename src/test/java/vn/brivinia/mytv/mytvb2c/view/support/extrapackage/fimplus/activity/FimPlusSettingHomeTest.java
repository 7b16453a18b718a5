package vn.brivinia.mytv.mytvb2c.view.support.extrapackage.fimplus.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import java.util.List;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import vn.brivinia.mytv.AppRun;

/** FimPlus settings (R8), started directly with the saved B2C login: the package tab lists the FimPlus packages; one not held opens its register flow. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1920dp-h1080dp")
public class FimPlusSettingHomeTest {
    private final AppRun app = new AppRun();

    @After
    public void tearDown() {
        app.stop();
    }

    @Test
    public void thePackageTabListsThePackagesAndOpensTheRegisterFlowOfOne() {
        app.signInB2C();
        FimPlusSettingHomeActivity screen = Robolectric.buildActivity(FimPlusSettingHomeActivity.class).setup().get();
        screen.selectTab(2);
        List<String> texts = AppRun.textsOnceShown(screen, "Gói FimPlus VIP");
        assertTrue(texts.toString(), texts.contains("Gói FimPlus VIP"));
        assertTrue(texts.contains("Gói FimPlus"));

        AppRun.click(screen.getWindow().getDecorView(), "Gói FimPlus VIP");
        Intent register = AppRun.nextStartedActivity();
        assertEquals(FimPlusRegisterActivity.class.getName(), register.getComponent().getClassName());
        assertTrue(register.getStringExtra("data"), register.getStringExtra("data").contains("Gói FimPlus VIP"));
    }
}
