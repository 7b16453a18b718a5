package vn.brivinia.mytv.views.clip.activity;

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
import vn.brivinia.mytv.AppRun;

/** Clip categories (G2, from the "more" home): the type's categories; a leaf opens its clip list. */
@RunWith(RobolectricTestRunner.class)
public class ClipCateTest {
    private final AppRun app = new AppRun();

    @After
    public void tearDown() {
        app.stop();
    }

    @Test
    public void showsTheTypesCategoriesAndALeafOpensItsList() {
        app.start();
        Intent intent = new Intent().putExtra("title", "Ẩm thực & Du lịch").putExtra("api_path", "more/cate")
                .putExtra("type_id", "5").putExtra("product_id_content", "1").putExtra("color_focus", "#FB8C00");
        Activity screen = Robolectric.buildActivity(ClipCateActivity.class, intent).setup().get();
        List<String> texts = AppRun.textsOnceShown(screen, "Du lịch");
        assertTrue(texts.toString(), texts.contains("Ẩm thực ba miền"));
        assertTrue(texts.toString(), texts.contains("Du lịch"));

        AppRun.click(screen.getWindow().getDecorView(), "Du lịch");
        Intent list = AppRun.nextStartedActivity();
        assertEquals(ClipListActivity.class.getName(), list.getComponent().getClassName());
        assertEquals("more/list", list.getStringExtra("api_path"));
        assertEquals("502", list.getStringExtra("cate_id"));
    }
}
