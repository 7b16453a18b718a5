package vn.brivinia.mytv.mytvb2c.view.movie.activity;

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
import org.robolectric.annotation.Config;
import vn.brivinia.mytv.AppRun;

/** B2C film list (E7, the category screen's free list): only the free films; a film opens its detail. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1920dp-h1080dp")
public class MovieB2CListTest {
    private final AppRun app = new AppRun();

    @After
    public void tearDown() {
        app.stop();
    }

    @Test
    public void theFreeListShowsTheFreeFilms() {
        app.signInB2C();
        Intent intent = new Intent().putExtra("title", "Free").putExtra("type", "free").putExtra("type_id", "-1")
                .putExtra("cate_id", "").putExtra("cate_code", "").putExtra("cate_node_type", "");
        Activity list = Robolectric.buildActivity(MovieB2CListActivity.class, intent).setup().get();
        List<String> texts = AppRun.textsOnceShown(list, "Mùa lúa chín");
        assertTrue(texts.toString(), texts.contains("Mùa lúa chín"));
        assertFalse(texts.toString(), texts.contains("Hoa sen trong bão"));

        AppRun.click(list.getWindow().getDecorView(), "Mùa lúa chín");
        Intent detail = AppRun.nextStartedActivity();
        assertEquals(MovieB2CDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("3001", detail.getStringExtra("movie_id"));
    }
}
