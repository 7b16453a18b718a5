package vn.brivinia.mytv.views.hidden;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static vn.brivinia.mytv.views.support.newlayout.fragment.LoginTest.keys;

import brivinia.mytv.data.model.common.SystemConfig;
import brivinia.mytv.data.model.response.LocalLogModel;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import standin.device.TvHost;
import vn.brivinia.mytv.AppRun;
import vn.brivinia.mytv.mytvb2c.view.account.LoginB2CActivity;
import vn.brivinia.mytv.views.support.ViewLogActivity;
import vn.brivinia.mytv.views.support.newlayout.fragment.DeviceInfoTest;
import vn.brivinia.mytv.views.support.newlayout.fragment.LoginTest;

/** The hidden features behind the passcode: environment, stored settings sent to the log address, the API log of a developer account. */
@Config(qualifiers = "w1920dp-h1080dp")
@RunWith(RobolectricTestRunner.class)
public class HiddenFeatureTest {
    private final AppRun app = new AppRun();
    private final TvHost tv = new TvHost();

    @After
    public void tearDown() {
        app.stop();
    }

    @Test
    public void aSavedEnvironmentSignsOutAndRelaunchesTheApp() throws Exception {
        LoginTest.signIn(tv, "0912345678", "matkhau123");
        DeviceInfoTest.hiddenFeatures(tv, "2468");
        // Environment -> "stage" (the one whose link can be edited) -> Save.
        keys(tv, "DPAD_CENTER", "DPAD_DOWN", "DPAD_RIGHT", "DPAD_RIGHT", "DPAD_RIGHT", "DPAD_CENTER", "DPAD_DOWN", "DPAD_CENTER");
        assertEquals(4, app.preference.getEnvironment());
        assertEquals("http://127.0.0.1:8080/", app.preference.getAuthenUrl());
        assertFalse(app.preference.isLogin());
        // The process ended; the alarm it set started the launcher again.
        assertEquals(tv.screen(), LoginB2CActivity.class, tv.activity().getClass());
    }

    @Test
    public void theStoredSettingsGoToTheLogAddress() throws Exception {
        DeviceInfoTest.hiddenFeatures(tv, "2468");
        keys(tv, "DPAD_DOWN", "DPAD_CENTER");
        assertTrue(tv.screen(), tv.screen().contains("toast: Đã gửi"));
        assertTrue(app.server.logs().toString(), app.server.logs().toString().contains("\"Data\""));
    }

    @Test
    public void aDeveloperAccountSeesTheCallsItMade() throws Exception {
        // The log already holds the 20 entries it keeps, from calls made earlier: the new calls
        // still show, the oldest entries make way.
        for (int i = 0; i < 20; i++) SystemConfig.INSTANCE.addLog(new LocalLogModel("/earlier", "200", ""));
        LoginTest.signIn(tv, "0933111222", "cuong2024");
        DeviceInfoTest.hiddenFeatures(tv, "2468");
        keys(tv, "DPAD_DOWN", "DPAD_CENTER");
        assertEquals(tv.screen(), ViewLogActivity.class, tv.activity().getClass());
        assertTrue(tv.screen(), tv.screen().contains("/account/info"));
        // Opened again, the log lists its calls in the same order.
        String calls = tv.screen();
        keys(tv, "BACK", "DPAD_CENTER");
        assertEquals(calls, tv.screen());
    }
}
