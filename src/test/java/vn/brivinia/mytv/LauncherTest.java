/*
 * Boots the app through InitActivity on a 1920 by 1080 dp TV with a TvHost and checks where the
 * start leads: variant 1 with user info saved goes to MainActivity, and the tests that set no
 * variant reach HomeB2CActivity with a saved B2C login or LoginB2CActivity without one. Each test
 * gets a new AppRun, and tearDown's stop() presses HOME on a TV it booted before it stops the
 * server. The key sequences follow the focus order of the login screen and its keyboard, so a
 * change to either layout changes the key counts.
 */
package vn.brivinia.mytv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import standin.device.TvHost;
import unnamed.ApiConfig;
import unnamed.AppVariant;
import vn.brivinia.mytv.mytvb2c.view.account.LoginB2CActivity;
import vn.brivinia.mytv.mytvb2c.view.main.HomeB2CActivity;
import vn.brivinia.mytv.views.home.MainActivity;

/** The launcher: the stored variant picks the default mode or the B2C mode, each to its home; the B2C login by keys. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1920dp-h1080dp")
public class LauncherTest {
    private final AppRun app = new AppRun();

    /**
     * Runs before each test, after the AppRun field is built, so the server's address is known
     * here.
     */
    @Before
    public void aTvWithItsLauncher() {
        // The B2C welcome reads the TV's home app; Robolectric's device has none.
        ResolveInfo home = new ResolveInfo();
        // A home-category activity registered with the package manager, so that asking for the
        // TV's home app finds one.
        home.activityInfo = new ActivityInfo();
        home.activityInfo.packageName = "com.example.tvlauncher";
        home.activityInfo.name = "com.example.tvlauncher.Home";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .addResolveInfoForIntent(new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME), home);
        // The B2C calls are pointed at the server before any boot.
        ApiConfig.INSTANCE.setBaseUrl(app.server.baseUrl());
    }

    @After
    public void tearDown() {
        app.stop();
    }

    @Test
    public void variantOneSignsInTheSavedAccountAndOpensTheHomeRows() throws Exception {
        AppVariant.setVariant(1);
        // The saved user info is what the variant-1 start signs in with.
        app.preference.saveUserInfo("0912345678", "matkhau123");
        TvHost tv = new TvHost();
        tv.boot(new Intent(RuntimeEnvironment.getApplication(), InitActivity.class));
        assertEquals(MainActivity.class, tv.activity().getClass());
        // One DPAD_DOWN moves focus into the rows; the check needs both the row heading and the
        // focused card's title in the screen dump, and tv.screen() is the failure message so a
        // failure prints the screen.
        tv.key("DPAD_DOWN");
        assertTrue(tv.screen(), tv.screen().contains("KÊNH TRUYỀN HÌNH") && tv.screen().contains("focused: LinearLayout \"Mùa lúa chín\""));
    }

    @Test
    public void b2cWithASavedLoginReachesTheHomeRows() throws Exception {
        TvHost tv = app.bootB2C();
        assertTrue(tv.screen(), tv.activity() instanceof HomeB2CActivity && tv.screen().contains("KÊNH TRUYỀN HÌNH"));
    }

    @Test
    public void b2cWithoutALoginAsksForOneAndARefusedOneIsAskedAgainAtTheNextStart() throws Exception {
        // Nothing saves a B2C login in this test, so the boot stops at the login screen.
        TvHost tv = new TvHost();
        tv.boot(new Intent(RuntimeEnvironment.getApplication(), InitActivity.class));
        assertTrue(tv.screen(), tv.activity() instanceof LoginB2CActivity);
        // A wrong password; the screen must then show the refusal message.
        logIn(tv, "0912345678", "matkhausai");
        assertTrue(tv.screen(), tv.screen().contains("Tên đăng nhập hoặc mật khẩu không đúng"));
        tv.key("DPAD_LEFT");
        tv.key("DPAD_CENTER"); // "Đóng", then the app left and started again: the saved login is refused again
        tv.key("HOME");
        // A second boot from InitActivity uses the saved, refused login, so the same message shows
        // again.
        tv.boot(new Intent(RuntimeEnvironment.getApplication(), InitActivity.class));
        assertTrue(tv.screen(), tv.screen().contains("Tên đăng nhập hoặc mật khẩu không đúng"));
        tv.key("DPAD_DOWN");
        tv.key("DPAD_RIGHT");
        tv.key("DPAD_CENTER"); // "Thử lại": the login again
        // The login screen opens again with the user name still filled in, so only the password is
        // typed again below.
        assertTrue(tv.screen(), tv.activity() instanceof LoginB2CActivity && tv.screen().contains("0912345678"));
        // The password again: the keyboard's clear key, the right one, OK, then Log in.
        for (String key : new String[] {"DPAD_DOWN", "DPAD_CENTER", "DPAD_DOWN", "DPAD_DOWN", "DPAD_CENTER", "matkhau123", "DPAD_DOWN", "DPAD_CENTER", "DPAD_DOWN", "DPAD_CENTER"}) tv.key(key);
        assertTrue(tv.screen(), tv.activity() instanceof HomeB2CActivity);
    }

    @Test
    public void anEmptyUserNameIsTold() throws Exception {
        // Nothing is typed: two DPAD_DOWN keys and DPAD_CENTER press the button with an empty user
        // name.
        TvHost tv = new TvHost();
        tv.boot(new Intent(RuntimeEnvironment.getApplication(), InitActivity.class));
        tv.key("DPAD_DOWN");
        tv.key("DPAD_DOWN");
        tv.key("DPAD_CENTER");
        // The expected text is read from the app's string resources, so the check follows the
        // resource rather than a copied text.
        assertTrue(tv.screen(), tv.activity() instanceof LoginB2CActivity
                && tv.screen().contains(tv.activity().getString(R.string.login_username_empty)));
    }

    /** The README's login keys: the user name and the password on the app's keyboard, then Log in. */
    private static void logIn(TvHost tv, String user, String password) throws Exception {
        // DPAD_CENTER opens the keyboard for the user name, and the name is then typed as one key
        // word.
        tv.key("DPAD_CENTER");
        tv.key(user);
        // From the keyboard, these reach and press its OK key, then move to the password field and
        // open it.
        for (String key : new String[] {"DPAD_DOWN", "DPAD_DOWN", "DPAD_CENTER", "DPAD_DOWN", "DPAD_CENTER"}) tv.key(key);
        tv.key(password);
        // These press the keyboard's OK, then reach and press the Log in button.
        for (String key : new String[] {"DPAD_DOWN", "DPAD_DOWN", "DPAD_DOWN", "DPAD_CENTER", "DPAD_DOWN", "DPAD_CENTER"}) tv.key(key);
    }
}
