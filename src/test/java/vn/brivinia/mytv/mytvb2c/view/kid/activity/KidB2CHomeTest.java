package vn.brivinia.mytv.mytvb2c.view.kid.activity;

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

/** B2C kids home (G8, B home service "clip"): the kids' categories and programme rows; a series opens its detail. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1920dp-h1080dp")
public class KidB2CHomeTest {
    private final AppRun app = new AppRun();

    @After
    public void tearDown() {
        app.stop();
    }

    @Test
    public void showsTheKidsProgrammesAndASeriesOpensItsDetail() {
        app.signInB2C();
        Activity home = Robolectric.buildActivity(KidB2CHomeActivity.class, new Intent().putExtra("title", "Thiếu nhi")).setup().get();
        List<String> texts = AppRun.textsOnceShown(home, "Cuộc phiêu lưu trong rừng");
        assertTrue(texts.toString(), texts.contains("Chú mèo tinh nghịch"));
        assertTrue(texts.toString(), texts.contains("Hoạt hình"));

        AppRun.click(home.getWindow().getDecorView(), "Cuộc phiêu lưu trong rừng");
        Intent detail = AppRun.nextStartedActivity();
        assertEquals(KidB2CDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("6102", detail.getStringExtra("content_id"));
    }
}
