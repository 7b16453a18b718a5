package vn.brivinia.mytv.views.support.newlayout.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import java.util.ArrayList;
import java.util.List;
import android.widget.TextView;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import standin.device.TvHost;
import vn.brivinia.mytv.AppRun;
import vn.brivinia.mytv.R;
import vn.brivinia.mytv.views.home.MainActivity;
import vn.brivinia.mytv.views.splash.SplashScreenActivity;
import vn.brivinia.mytv.views.support.account.activity.LoginActivity;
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

    /** Signs in from the settings hub as a person would; returns the intent the app restarts with. */
    public static Intent signIn(String username, String password) {
        Activity support = Robolectric.buildActivity(SupportHomeNewActivity.class).setup().get();
        AppRun.settle();
        support.findViewById(R.id.loginButton).performClick();
        Intent login = AppRun.nextStartedActivity();
        Activity form = Robolectric.buildActivity(LoginActivity.class, login).setup().get();
        AppRun.settle();
        ((TextView) form.findViewById(R.id.inputUsername)).setText(username);
        ((TextView) form.findViewById(R.id.inputPassword)).setText(password);
        form.findViewById(R.id.loginButton).performClick();
        return AppRun.nextStartedActivity();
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

    /** The texts of the latest dialog once one of them is the given text (a dialog's window is not the activity's). */
    public static List<String> dialogTextsOnceShown(String text) {
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < 100 && !texts.contains(text); i++) {
            AppRun.settle();
            texts.clear();
            Dialog dialog = ShadowDialog.getLatestDialog();
            if (dialog != null && dialog.isShowing()) collect(dialog.getWindow().getDecorView(), texts);
        }
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        if (view instanceof TextView) texts.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), texts);
        }
    }

    /** Clicks the row of a list (the settings hub's menu: support.findViewById(R.id.recycler)) that shows the given text, scrolling to it. */
    public static void clickRow(View list, String title) {
        androidx.recyclerview.widget.RecyclerView rows = (androidx.recyclerview.widget.RecyclerView) list;
        for (int i = 0; i < rows.getAdapter().getItemCount(); i++) {
            rows.scrollToPosition(i);
            AppRun.settle();
            androidx.recyclerview.widget.RecyclerView.ViewHolder row = rows.findViewHolderForAdapterPosition(i);
            List<String> texts = new ArrayList<>();
            if (row != null) collect(row.itemView, texts);
            if (texts.contains(title)) {
                row.itemView.performClick();
                return;
            }
        }
        throw new AssertionError("no row " + title);
    }
}
