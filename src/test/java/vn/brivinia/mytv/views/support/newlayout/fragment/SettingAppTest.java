package vn.brivinia.mytv.views.support.newlayout.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import vn.brivinia.mytv.AppRun;
import vn.brivinia.mytv.R;
import vn.brivinia.mytv.views.support.newlayout.activity.SupportHomeNewActivity;

/** Settings hub "system settings": choosing what the TV opens on is saved and shown. */
@RunWith(RobolectricTestRunner.class)
public class SettingAppTest {
    private final AppRun app = new AppRun();

    @After
    public void tearDown() {
        app.stop();
    }

    @Test
    public void theChosenStartScreenIsSavedAndShown() {
        app.start();
        LoginTest.signIn("0912345678", "matkhau123");
        Activity support = Robolectric.buildActivity(SupportHomeNewActivity.class).setup().get();
        AppRun.settle();
        LoginTest.clickRow(support.findViewById(R.id.recycler), support.getString(R.string.support_settings_system));
        AppRun.settle();
        support.findViewById(R.id.settingHomepage).performClick();
        AppRun.settle();

        String homepage = support.getString(R.string.system_settings_always_show_homepage);
        LoginTest.clickRow(ShadowDialog.getLatestDialog().findViewById(R.id.recycler), homepage);
        AppRun.settle();
        assertEquals(2, app.preference.loadConfigHomePage());
        assertEquals(homepage, ((TextView) support.findViewById(R.id.settingHomepageValue)).getText().toString());
    }
}
