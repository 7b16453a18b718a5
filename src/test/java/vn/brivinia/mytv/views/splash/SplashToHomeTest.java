package vn.brivinia.mytv.views.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import standin.api.ApiServer;
import unnamed.AppPreference;
import unnamed.EnvironmentConfig;
import vn.brivinia.mytv.common.MainApp;
import vn.brivinia.mytv.views.home.MainActivity;

/** The current app's start: splash, security key and sign-in, settings, then the home rows. */
@RunWith(RobolectricTestRunner.class)
public class SplashToHomeTest {
    private ApiServer server;
    private AppPreference preference;

    @Before
    public void pointTheAppAtTheServer() {
        server = ApiServer.start(0);
        // A TV has an ANDROID_ID, which MainApp reads at its start; Robolectric's device has none.
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "a1b2c3d4e5f60718");
        MainApp.androidId = "a1b2c3d4e5f60718";
        preference = MainApp.getInstance().dataManager;
        preference.saveEnvironment(5);
        preference.saveAuthenUrl(server.baseUrl());
        EnvironmentConfig.loadEnvironment(preference);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void splashSignsInAndOpensTheHomeWithTheServersRows() throws Exception {
        Robolectric.buildActivity(SplashScreenActivity.class).setup();
        Intent home = waitForStartedActivity();
        assertEquals(MainActivity.class.getName(), home.getComponent().getClassName());
        assertTrue(preference.getSession().length() > 0);

        Activity main = Robolectric.buildActivity(MainActivity.class, home).setup().get();
        List<String> texts = new ArrayList<>();
        // The home's first row is the server's first homepage-v10 section, its title upper-cased.
        for (int i = 0; i < 100 && !texts.contains("KÊNH TRUYỀN HÌNH"); i++) {
            settle();
            texts.clear();
            collectTexts(main.getWindow().getDecorView(), texts);
        }
        assertTrue(texts.toString(), texts.contains("KÊNH TRUYỀN HÌNH"));
    }

    private Intent waitForStartedActivity() throws InterruptedException {
        for (int i = 0; i < 150; i++) {
            settle();
            Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (started != null) return started;
        }
        throw new AssertionError("the splash screen opened nothing");
    }

    private static void settle() throws InterruptedException {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        Thread.sleep(20);
    }

    private static void collectTexts(View view, List<String> texts) {
        if (view instanceof TextView) texts.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collectTexts(((ViewGroup) view).getChildAt(i), texts);
        }
    }
}
