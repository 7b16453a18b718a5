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
import org.robolectric.shadows.ShadowDialog;
import vn.brivinia.mytv.AppRun;
import vn.brivinia.mytv.R;
import vn.brivinia.mytv.views.splash.SplashScreenActivity;
import vn.brivinia.mytv.views.support.account.activity.LoginActivity;
import vn.brivinia.mytv.views.support.newlayout.activity.SupportHomeNewActivity;

/** Settings hub while signed out: the login button opens the login form, which signs in and restarts the app. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {
    private final AppRun app = new AppRun();

    @After
    public void tearDown() {
        app.stop();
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
    public void signingInKeepsTheAccountAndRestartsTheApp() {
        app.start();
        Intent restart = signIn("0912345678", "matkhau123");
        assertEquals(SplashScreenActivity.class.getName(), restart.getComponent().getClassName());
        assertTrue(app.preference.isLogin());
    }

    @Test
    public void aNumberWrittenWithTheCountryCodeSignsInAsTheLocalNumber() {
        app.start();
        signIn("84912345678", "matkhau123");
        assertTrue(app.preference.isLogin());
    }

    @Test
    public void aWrongPasswordShowsTheServersMessage() {
        app.start();
        Activity support = Robolectric.buildActivity(SupportHomeNewActivity.class).setup().get();
        AppRun.settle();
        support.findViewById(R.id.loginButton).performClick();
        Activity form = Robolectric.buildActivity(LoginActivity.class, AppRun.nextStartedActivity()).setup().get();
        AppRun.settle();
        ((TextView) form.findViewById(R.id.inputUsername)).setText("0912345678");
        ((TextView) form.findViewById(R.id.inputPassword)).setText("sai");
        form.findViewById(R.id.loginButton).performClick();
        List<String> texts = dialogTextsOnceShown("Tên đăng nhập hoặc mật khẩu không đúng");
        assertTrue(texts.toString(), texts.contains("Tên đăng nhập hoặc mật khẩu không đúng"));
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
