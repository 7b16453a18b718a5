package vn.brivinia.mytv.views.support.newlayout.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import standin.device.TvHost;
import vn.brivinia.mytv.AppRun;
import vn.brivinia.mytv.views.home.MainActivity;
import vn.brivinia.mytv.views.splash.SplashScreenActivity;
import vn.brivinia.mytv.views.support.newlayout.activity.SupportHomeNewActivity;

/** Settings hub while signed out: the login button opens the login form, which signs in and restarts the app. */
@Config(qualifiers = "w1920dp-h1080dp")
@RunWith(RobolectricTestRunner.class)
public class LoginTest {
    private final AppRun app = new AppRun();
    private final TvHost tv = new TvHost();

    @After
    public void tearDown() {
        app.stop();
    }

    /** Presses the keys one after another. */
    public static void keys(TvHost tv, String... keys) throws Exception {
        for (String key : keys) tv.key(key);
    }

    /** The settings hub that the home's top menu opens (the TV started at the splash first). */
    public static void openHub(TvHost tv) throws Exception {
        if (tv.activity() == null) tv.boot(new Intent(RuntimeEnvironment.getApplication(), SplashScreenActivity.class));
        keys(tv, "DPAD_UP", "DPAD_LEFT", "DPAD_CENTER");
        assertEquals(tv.screen(), SupportHomeNewActivity.class, tv.activity().getClass());
    }

    /** Signs in by keys, from the home (or the splash) to the hub's login form; the app restarts to its home. */
    public static void signIn(TvHost tv, String username, String password) throws Exception {
        openHub(tv);
        keys(tv, "DPAD_RIGHT", "DPAD_CENTER", "DPAD_CENTER", username, "DPAD_DOWN", "DPAD_DOWN", "DPAD_CENTER");
        keys(tv, "DPAD_DOWN", "DPAD_CENTER", password, "DPAD_DOWN", "DPAD_DOWN", "DPAD_DOWN", "DPAD_CENTER");
        keys(tv, "DPAD_DOWN", "DPAD_CENTER");
    }

    @Test
    public void signingInKeepsTheAccountAndRestartsTheApp() throws Exception {
        signIn(tv, "0912345678", "matkhau123");
        assertEquals(tv.screen(), MainActivity.class, tv.activity().getClass());
        assertTrue(app.preference.isLogin());
    }

    @Test
    public void aWrongPasswordShowsTheServersMessage() throws Exception {
        signIn(tv, "0912345678", "saimatkhau");
        assertTrue(tv.screen(), tv.screen().contains("Tên đăng nhập hoặc mật khẩu không đúng"));
        assertFalse(app.preference.isLogin());
    }
}
