package vn.brivinia.mytv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import java.util.List;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import standin.device.TvHost;
import unnamed.ApiConfig;
import unnamed.AppVariant;
import unnamed.ChannelFavoriteStore;
import vn.brivinia.mytv.mytvb2c.view.account.LoginB2CActivity;
import vn.brivinia.mytv.mytvb2c.view.main.HomeB2CActivity;
import vn.brivinia.mytv.mytvb2c.view.splash.WelcomeB2CActivity;
import vn.brivinia.mytv.views.home.MainActivity;

/** The launcher: the stored variant picks the default mode or the B2C mode, each to its home. */
@RunWith(RobolectricTestRunner.class)
public class LauncherTest {
    private final AppRun app = new AppRun();

    @Before
    public void aTvWithItsLauncher() {
        // The B2C welcome reads the TV's home app; Robolectric's device has none.
        ResolveInfo home = new ResolveInfo();
        home.activityInfo = new ActivityInfo();
        home.activityInfo.packageName = "com.example.tvlauncher";
        home.activityInfo.name = "com.example.tvlauncher.Home";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .addResolveInfoForIntent(new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME), home);
        ApiConfig.INSTANCE.setBaseUrl(app.server.baseUrl());
    }

    @After
    public void tearDown() {
        app.stop();
    }

    @Test
    @Config(qualifiers = "w1920dp-h1080dp")
    public void variantOneSignsInTheSavedAccountAndOpensTheHomeRows() throws Exception {
        AppVariant.setVariant(1);
        app.preference.saveUserInfo("0912345678", "matkhau123");
        TvHost tv = new TvHost();
        tv.boot(new Intent(RuntimeEnvironment.getApplication(), InitActivity.class));
        assertEquals(MainActivity.class, tv.activity().getClass());
        tv.key("DPAD_DOWN");
        assertTrue(tv.screen(), tv.screen().contains("KÊNH TRUYỀN HÌNH") && tv.screen().contains("focused: LinearLayout \"Mùa lúa chín\""));
    }

    @Test
    public void b2cWithASavedLoginReachesTheHomeRows() {
        ChannelFavoriteStore.INSTANCE.saveCredentials("0912345678", "matkhau123");
        Intent welcome = launch();
        assertEquals(WelcomeB2CActivity.class.getName(), welcome.getComponent().getClassName());

        Robolectric.buildActivity(WelcomeB2CActivity.class, welcome).setup();
        Intent home = AppRun.nextStartedActivity();
        assertEquals(HomeB2CActivity.class.getName(), home.getComponent().getClassName());
        Activity homeActivity = Robolectric.buildActivity(HomeB2CActivity.class, home).setup().get();
        List<String> texts = AppRun.textsOnceShown(homeActivity, "KÊNH TRUYỀN HÌNH");
        assertTrue(texts.toString(), texts.contains("KÊNH TRUYỀN HÌNH"));
    }

    @Test
    public void b2cWithoutALoginAsksForOne() {
        Robolectric.buildActivity(WelcomeB2CActivity.class, launch()).setup();
        assertEquals(LoginB2CActivity.class.getName(), AppRun.nextStartedActivity().getComponent().getClassName());
    }

    private static Intent launch() {
        Robolectric.buildActivity(InitActivity.class).setup();
        return AppRun.nextStartedActivity();
    }
}
