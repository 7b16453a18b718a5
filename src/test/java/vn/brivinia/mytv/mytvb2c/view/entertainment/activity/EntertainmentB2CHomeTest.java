package vn.brivinia.mytv.mytvb2c.view.entertainment.activity;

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
import org.robolectric.annotation.Config;
import vn.brivinia.mytv.AppRun;
import vn.brivinia.mytv.R;

/** B2C entertainment (G9, B home service "entertainment"): a content type opens its screen with that type's categories and programmes. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1920dp-h1080dp")
public class EntertainmentB2CHomeTest {
    private final AppRun app = new AppRun();

    @After
    public void tearDown() {
        app.stop();
    }

    @Test
    public void aTypeOpensItsCategoriesAndProgrammes() {
        app.signInB2C();
        Activity home = Robolectric.buildActivity(EntertainmentB2CHomeActivity.class, new Intent().putExtra("title", "Giải trí")).setup().get();
        String type7 = home.getString(R.string.entertainment_cate_7);
        AppRun.textsOnceShown(home, type7);
        AppRun.click(home.getWindow().getDecorView(), type7);
        Intent cate = AppRun.nextStartedActivity();
        assertEquals(EntertainmentB2CCateActivity.class.getName(), cate.getComponent().getClassName());
        assertEquals("7", cate.getStringExtra("type_id"));

        Activity screen = Robolectric.buildActivity(EntertainmentB2CCateActivity.class, cate).setup().get();
        List<String> texts = AppRun.textsOnceShown(screen, "Hài kịch cuối tuần");
        assertTrue(texts.toString(), texts.contains("Hài kịch cuối tuần"));
        assertTrue(texts.toString(), texts.contains("Giải trí tổng hợp"));
    }
}
