package vn.brivinia.mytv;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import standin.api.ApiServer;
import standin.device.TvHost;
import unnamed.ApiConfig;
import unnamed.AppPreference;
import unnamed.ChannelFavoriteStore;
import unnamed.EnvironmentConfig;
import unnamed.PropertyHelper;
import vn.brivinia.mytv.common.MainApp;
import vn.brivinia.mytv.views.splash.SplashScreenActivity;

/**
 * What the jobs' tests share: the app pointed at the in-process server stand-in through its own
 * setting (the saved environment URL), the start the TV makes (splash: key, sign-in, settings),
 * the main looper run while the app works, and the texts a screen shows.
 */
public final class AppRun {
    public final ApiServer server = ApiServer.start(0);
    public final AppPreference preference;

    public AppRun() {
        // A TV has an ANDROID_ID, which MainApp reads at its start; Robolectric's device has none.
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "a1b2c3d4e5f60718");
        MainApp.androidId = "a1b2c3d4e5f60718";
        preference = MainApp.getInstance().dataManager;
        preference.saveEnvironment(5);
        preference.saveAuthenUrl(server.baseUrl());
        EnvironmentConfig.loadEnvironment(preference);
        // The log and update (APK) addresses of the same setting (app.properties) too.
        try {
            Field properties = PropertyHelper.class.getDeclaredField("properties");
            properties.setAccessible(true);
            ((Properties) properties.get(PropertyHelper.getInstance())).setProperty("mytv.url.log", server.baseUrl() + "write.php");
            ((Properties) properties.get(PropertyHelper.getInstance())).setProperty("mytv.url.apk", server.baseUrl() + "apk/");
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    private TvHost tv;

    public void stop() {
        // The TV booted here leaves the app first: its screens close and let go of what they
        // registered (a player's keys on the event bus), so no later test reaches them.
        try {
            if (tv != null && tv.activity() != null) tv.key("HOME");
        } catch (Exception e) {
            throw new AssertionError(e);
        }
        server.stop();
    }

    /** Runs the splash start and returns the screen it opens (the home), with the session it got. */
    public Intent start() {
        Robolectric.buildActivity(SplashScreenActivity.class).setup();
        return nextStartedActivity();
    }

    /** The TV started at the splash, as its boot does; then the keys (one a word) pressed. */
    public static void start(TvHost tv, String keys) throws Exception {
        tv.boot(new Intent(RuntimeEnvironment.getApplication(), SplashScreenActivity.class));
        keys(tv, keys);
    }

    public static void keys(TvHost tv, String keys) throws Exception {
        for (String key : keys.split(" ")) if (!key.isEmpty()) tv.key(key);
    }

    /** The keys from the home to its n-th service tile, opened (the sixth row: 0 channels, 1 films, 2 replay, 5 stories, 6 free). */
    public static String service(int n) {
        return "DPAD_DOWN ".repeat(5) + "DPAD_RIGHT ".repeat(n) + "DPAD_CENTER";
    }

    /** The B2C mode's setting pointed at the server, with the login the B2C welcome keeps. */
    public void signInB2C() {
        ApiConfig.INSTANCE.setBaseUrl(server.baseUrl());
        ChannelFavoriteStore.INSTANCE.saveCredentials("0912345678", "matkhau123");
    }

    /** The TV started from its launcher with the B2C login saved: the B2C home, driven by keys. */
    public TvHost bootB2C() throws Exception {
        return bootB2C("0912345678", "matkhau123");
    }

    /** The same, with another account's login saved. */
    public TvHost bootB2C(String user, String password) throws Exception {
        signInB2C();
        ChannelFavoriteStore.INSTANCE.saveCredentials(user, password);
        tv = new TvHost();
        tv.boot(new Intent(RuntimeEnvironment.getApplication(), InitActivity.class));
        return tv;
    }

    /** The next activity the app starts, waiting while it works. */
    public static Intent nextStartedActivity() {
        for (int i = 0; i < 150; i++) {
            settle();
            Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (started != null) return started;
        }
        throw new AssertionError("the app started no activity");
    }

    public static void settle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        try {
            Thread.sleep(20);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    /** The screen's texts once one of them is the given text (or after 20 s of work). */
    public static List<String> textsOnceShown(Activity activity, String text) {
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < 100 && !texts.contains(text); i++) {
            settle();
            texts.clear();
            collectTexts(activity.getWindow().getDecorView(), texts);
        }
        return texts;
    }

    /** Clicks the card that shows the text: the first view with a click listener in its nearest enclosing view. */
    public static void click(View root, String text) {
        for (View v = find(root, text); ; v = (View) v.getParent()) {
            View clickable = clickable(v);
            if (clickable != null) {
                clickable.performClick();
                return;
            }
        }
    }

    private static View clickable(View view) {
        if (view.hasOnClickListeners()) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = clickable(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The first view under the given one that shows the text, or null. */
    public static View find(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The texts a view (a screen's or a dialog's window) shows now. */
    public static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        collectTexts(view, texts);
        return texts;
    }

    private static void collectTexts(View view, List<String> texts) {
        if (!view.isShown()) return;
        if (view instanceof TextView) texts.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collectTexts(((ViewGroup) view).getChildAt(i), texts);
        }
    }
}
