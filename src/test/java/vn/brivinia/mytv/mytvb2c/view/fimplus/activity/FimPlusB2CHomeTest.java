package vn.brivinia.mytv.mytvb2c.view.fimplus.activity;

import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import standin.device.TvHost;
import vn.brivinia.mytv.AppRun;

/** FimPlus catalogue (from the film home), by keys from the launcher: past its splash, a package's category lists its films; the free list only the free ones. */
@Config(qualifiers = "w1920dp-h1080dp")
@RunWith(RobolectricTestRunner.class)
public class FimPlusB2CHomeTest {
    private final AppRun app = new AppRun();

    @After
    public void tearDown() {
        app.stop();
    }

    @Test
    public void aPackagesCategoryListsItsFilmsAndTheFreeListOnlyFreeFilms() throws Exception {
        TvHost tv = app.bootB2C();
        for (String key : "DPAD_RIGHT DPAD_CENTER DPAD_RIGHT DPAD_RIGHT DPAD_RIGHT DPAD_RIGHT DPAD_RIGHT DPAD_CENTER".split(" ")) tv.key(key);
        assertTrue(tv.screen(), tv.screen().contains("FimPlusB2CHomeActivity\nfocused: SimpleItemCardView \"Movie packages\""));
        for (String key : "DPAD_CENTER DPAD_CENTER DPAD_CENTER".split(" ")) tv.key(key);
        assertTrue(tv.screen(), tv.screen().contains("FimPlusB2CListActivity\nfocused: SimpleItemCardView \"Mùa lúa chín\""));
        assertTrue(tv.screen(), tv.screen().contains("Hoa sen trong bão"));
        for (String key : "BACK BACK BACK DPAD_RIGHT DPAD_RIGHT DPAD_CENTER".split(" ")) tv.key(key);
        assertTrue(tv.screen(), tv.screen().contains("FimPlusB2CListActivity\nfocused: SimpleItemCardView \"Mùa lúa chín\"") && !tv.screen().contains("Hoa sen trong bão"));
        // Settings, "Change information": the account's phone and the button that opens the change.
        for (String key : "BACK DPAD_RIGHT DPAD_RIGHT DPAD_RIGHT DPAD_RIGHT DPAD_CENTER DPAD_DOWN DPAD_DOWN DPAD_DOWN DPAD_RIGHT".split(" ")) tv.key(key);
        assertTrue(tv.screen(), tv.screen().contains("focused: CustomButton #btnHotmail \"Change information\"") && tv.screen().contains("0912345678"));
        // The flow's password step, by keys from its field to OK: a wrong password is refused, the account's changes it.
        for (String key : "DPAD_CENTER DPAD_DOWN DPAD_CENTER matkhau999 DPAD_DOWN DPAD_RIGHT DPAD_CENTER DPAD_DOWN DPAD_CENTER".split(" ")) tv.key(key);
        assertTrue(tv.screen(), tv.screen().startsWith("== vn.brivinia.mytv.mytvb2c.view.support.extrapackage.fimplus.activity.FimPlusChangeInfoFlowActivity"));
        assertTrue(tv.screen(), tv.screen().contains("dialog:\n  Mật khẩu không đúng\n"));
        for (String key : "DPAD_DOWN DPAD_CENTER DPAD_UP DPAD_CENTER matkhau123 DPAD_DOWN DPAD_RIGHT DPAD_CENTER DPAD_DOWN DPAD_CENTER".split(" ")) tv.key(key);
        assertTrue(tv.screen(), tv.screen().contains("focused: CustomButton #btnJ \"Finish\"") && tv.screen().contains("Your information was changed."));
        tv.key("DPAD_CENTER");
        assertTrue(tv.screen(), tv.screen().startsWith("== vn.brivinia.mytv.mytvb2c.view.support.extrapackage.fimplus.activity.FimPlusSettingHomeActivity"));
    }
}
