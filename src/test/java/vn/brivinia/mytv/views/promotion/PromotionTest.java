package vn.brivinia.mytv.views.promotion;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import standin.device.TvHost;
import unnamed.ContextUtils;
import vn.brivinia.mytv.AppRun;
import vn.brivinia.mytv.player.channel.ChannelPlayerActivity;
import vn.brivinia.mytv.views.home.HomeTest;
import vn.brivinia.mytv.views.home.MainActivity;
import vn.brivinia.mytv.views.support.newlayout.activity.SupportHomeNewActivity;
import vn.brivinia.mytv.views.support.newlayout.fragment.LoginTest;

/**
 * The promotion the settings offer a signed-in account: the start shows it before the home,
 * and so does the sign-in; OK opens the settings hub with it (back from there goes home), "later" the home
 * (after a start, it plays the last channel).
 */
@Config(qualifiers = "w1920dp-h1080dp")
@RunWith(RobolectricTestRunner.class)
public class PromotionTest {
    private final AppRun app = new AppRun();
    private final TvHost tv = new TvHost();

    @After
    public void tearDown() {
        app.stop();
    }

    private void assertThePromotion() {
        assertEquals(tv.screen(), PromotionActivity.class, tv.activity().getClass());
        assertTrue(tv.screen(), tv.screen().contains("focused: Button #btnOk \"Đăng ký ngay\"") && tv.screen().contains("Để sau"));
    }

    @Test
    public void theStartOfTheAccountOffersItAndOkOpensTheSettingsHubWithIt() throws Exception {
        app.preference.saveUserInfo("0987654321", ContextUtils.INSTANCE.md5("binh2024")); // signed in before
        app.preference.setIdPromotion(5); // an earlier promotion, shown its full number of times
        app.preference.setCountPromotion(0);
        HomeTest.start(tv);
        assertThePromotion();
        tv.key("DPAD_CENTER");
        assertEquals(SupportHomeNewActivity.class, tv.activity().getClass());
        assertTrue(tv.activity().getIntent().getStringExtra("promotion").contains("\"promotion_id\":7"));
        tv.key("BACK");
        assertEquals(MainActivity.class, tv.activity().getClass());

        // With a last channel, the next start's "later" goes to the home, which plays it.
        tv.key("DPAD_CENTER");
        tv.key("HOME");
        HomeTest.start(tv);
        assertThePromotion();
        tv.key("DPAD_LEFT");
        tv.key("DPAD_CENTER");
        assertEquals(tv.screen(), ChannelPlayerActivity.class, tv.activity().getClass());
        assertTrue(tv.screen(), tv.screen().contains("kenh-101"));
    }

    @Test
    public void signingInOffersItAndLaterGoesHome() throws Exception {
        LoginTest.signIn(tv, "0987654321", "binh2024");
        assertThePromotion();
        tv.key("DPAD_LEFT");
        tv.key("DPAD_CENTER");
        assertEquals(MainActivity.class, tv.activity().getClass());
    }
}
