package vn.brivinia.mytv.views.video4k.activity;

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

/** The 4K home (F1, home service tile "4k"): the server's 4K lists; one opens that list. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1920dp-h1080dp")
public class Video4KHomeTest {
    private final AppRun app = new AppRun();

    @After
    public void tearDown() {
        app.stop();
    }

    @Test
    public void showsTheServersListsAndOpensOne() {
        app.start();
        Intent intent = new Intent().putExtra("title", "Video 4K").putExtra("color_focus", "#6D4C41");
        Activity home = Robolectric.buildActivity(Video4KHomeActivity.class, intent).setup().get();
        List<String> texts = AppRun.textsOnceShown(home, "Yêu thích");
        assertTrue(texts.toString(), texts.contains("Tất cả video 4K"));
        assertTrue(texts.toString(), texts.contains("Xem gần đây"));

        AppRun.click(home.getWindow().getDecorView(), "Yêu thích");
        Intent list = AppRun.nextStartedActivity();
        assertEquals(Video4KListActivity.class.getName(), list.getComponent().getClassName());
        assertEquals("2", list.getStringExtra("cate_id"));
        assertEquals("Yêu thích", list.getStringExtra("title"));
    }
}
