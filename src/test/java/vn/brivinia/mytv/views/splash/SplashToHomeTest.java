package vn.brivinia.mytv.views.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import java.util.List;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import vn.brivinia.mytv.AppRun;
import vn.brivinia.mytv.views.home.MainActivity;

/** The current app's start: splash, security key and sign-in, settings, then the home rows; an expired version stops there. */
@RunWith(RobolectricTestRunner.class)
public class SplashToHomeTest {
    private final AppRun app = new AppRun();

    @After
    public void tearDown() {
        app.stop();
    }

    @Test
    public void splashSignsInAndOpensTheHomeWithTheServersRows() {
        Intent home = app.start();
        assertEquals(MainActivity.class.getName(), home.getComponent().getClassName());
        assertTrue(app.preference.getSession().length() > 0);

        Activity main = Robolectric.buildActivity(MainActivity.class, home).setup().get();
        // The home's first row is the server's first homepage-v10 section, its title upper-cased.
        List<String> texts = AppRun.textsOnceShown(main, "KÊNH TRUYỀN HÌNH");
        assertTrue(texts.toString(), texts.contains("KÊNH TRUYỀN HÌNH"));
    }

    @Test
    public void anExpiredVersionIsToldAndGoesNoFurther() {
        app.server.expireVersionsBelow(10000);
        Robolectric.buildActivity(SplashScreenActivity.class).setup();
        for (int i = 0; i < 50; i++) AppRun.settle();

        Dialog dialog = ShadowDialog.getLatestDialog();
        List<String> texts = AppRun.texts(dialog.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.contains("Phiên bản ứng dụng đã hết hạn, vui lòng cập nhật"));
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }
}
