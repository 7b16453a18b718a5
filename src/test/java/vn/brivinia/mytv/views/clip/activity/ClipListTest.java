package vn.brivinia.mytv.views.clip.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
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

/** Clip list (G3, here the free home's "free/list" of a whole type): only free clips; a series opens its detail. */
@RunWith(RobolectricTestRunner.class)
public class ClipListTest {
    private final AppRun app = new AppRun();

    @After
    public void tearDown() {
        app.stop();
    }

    @Test
    public void theFreeListShowsFreeClipsAndASeriesOpensItsDetail() {
        app.start();
        Intent intent = new Intent().putExtra("cate_name", "Clip miễn phí").putExtra("api_path", "free/list")
                .putExtra("cate_id", "0").putExtra("type_id", "5");
        Activity screen = Robolectric.buildActivity(ClipListActivity.class, intent).setup().get();
        List<String> texts = AppRun.textsOnceShown(screen, "Một ngày ở phố cổ");
        assertTrue(texts.toString(), texts.contains("Phở bò Nam Định"));
        assertTrue(texts.toString(), texts.contains("Một ngày ở phố cổ"));
        assertFalse(texts.contains("Bánh xèo miền Tây"));

        AppRun.click(screen.getWindow().getDecorView(), "Một ngày ở phố cổ");
        Intent detail = AppRun.nextStartedActivity();
        assertEquals(ClipDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("5003", detail.getStringExtra("clip_id"));
    }
}
