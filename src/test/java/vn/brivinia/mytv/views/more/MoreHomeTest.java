package vn.brivinia.mytv.views.more;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import java.util.List;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import vn.brivinia.mytv.AppRun;
import vn.brivinia.mytv.views.clip.activity.ClipCateActivity;

/** The "more" home (G1, home service tile "more"): the server's categories; one opens its clip categories. */
@RunWith(RobolectricTestRunner.class)
public class MoreHomeTest {
    private final AppRun app = new AppRun();

    @After
    public void tearDown() {
        app.stop();
    }




    @Test
    public void showsTheServersCategoriesAndOpensTheClipCategoriesOfOne() {
        app.start();
        Intent intent = new Intent().putExtra("title", "Xem thêm");
        Activity more = Robolectric.buildActivity(MoreHomeActivity.class, intent).setup().get();
        List<String> texts = AppRun.textsOnceShown(more, "Tin mới");
        assertTrue(texts.toString(), texts.contains("Ẩm thực & Du lịch"));
        assertTrue(texts.toString(), texts.contains("Tin mới"));

        AppRun.click(more.getWindow().getDecorView(), "Ẩm thực & Du lịch");
        Intent cate = AppRun.nextStartedActivity();
        assertEquals(ClipCateActivity.class.getName(), cate.getComponent().getClassName());
        assertEquals("more/cate", cate.getStringExtra("api_path"));
        assertEquals("5", cate.getStringExtra("type_id"));
    }
}
