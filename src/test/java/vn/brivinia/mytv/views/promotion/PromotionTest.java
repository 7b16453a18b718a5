package vn.brivinia.mytv.views.promotion;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import java.util.List;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import vn.brivinia.mytv.AppRun;
import vn.brivinia.mytv.R;
import vn.brivinia.mytv.views.home.MainActivity;
import vn.brivinia.mytv.views.splash.SplashScreenActivity;
import vn.brivinia.mytv.views.support.newlayout.activity.SupportHomeNewActivity;

/**
 * The promotion the splash passes (settings' promotion_info): its image, then its two buttons; OK opens
 * support with it (a type-5 promotion signs out and restarts instead), cancel the home.
 */
@RunWith(RobolectricTestRunner.class)
public class PromotionTest {
    private final AppRun app = new AppRun();

    @After
    public void tearDown() {
        app.stop();
    }

    private Activity open(int authenType) {
        String promotion = "{\"img_path_1\":\"" + app.server.baseUrl() + "promo/page1.png\",\"img_path_2\":\"" + app.server.baseUrl() + "promo/page2.png\","
                + "\"page_1_ok_title\":\"Đăng ký ngay\",\"page_1_cancel_title\":\"Để sau\",\"page_2_title\":\"Cảm ơn\","
                + "\"page_1_ok_top\":70,\"page_1_ok_left\":\"55%\",\"page_1_ok_width\":\"20%\",\"page_1_ok_border_radius\":\"4\","
                + "\"page_1_cancel_top\":70,\"page_1_cancel_left\":\"25%\",\"page_1_cancel_width\":\"20%\",\"page_1_cancel_border_radius\":\"4\","
                + "\"page_2_top\":70,\"page_2_left\":\"40%\",\"page_2_width\":\"20%\",\"page_2_border_radius\":\"4\","
                + "\"retry_count\":3,\"promotion_id\":7,\"authen_type\":" + authenType + "}";
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PromotionActivity.class).putExtra("data", promotion);
        return Robolectric.buildActivity(PromotionActivity.class, intent).setup().get();
    }

    @Test
    public void okOpensSupportWithThePromotion() {
        Activity screen = open(1);
        List<String> texts = AppRun.textsOnceShown(screen, "Đăng ký ngay");
        assertTrue(texts.toString(), texts.contains("Đăng ký ngay") && texts.contains("Để sau"));

        screen.findViewById(R.id.btnOk).performClick();
        Intent support = AppRun.nextStartedActivity();
        assertEquals(SupportHomeNewActivity.class.getName(), support.getComponent().getClassName());
        assertTrue(support.getStringExtra("promotion").contains("\"promotion_id\":7"));
        assertTrue(screen.isFinishing());
    }

    @Test
    public void cancelGoesHome() {
        Activity screen = open(1);
        AppRun.textsOnceShown(screen, "Để sau");
        screen.findViewById(R.id.btnCancel).performClick();
        assertEquals(MainActivity.class.getName(), AppRun.nextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void okOnATypeFivePromotionSignsOutAndRestarts() {
        app.start();
        Activity screen = open(5);
        AppRun.textsOnceShown(screen, "Đăng ký ngay");
        screen.findViewById(R.id.btnOk).performClick();
        assertEquals(SplashScreenActivity.class.getName(), AppRun.nextStartedActivity().getComponent().getClassName());
        assertEquals("", app.preference.getSession());
    }
}
