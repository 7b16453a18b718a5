package vn.brivinia.mytv.views.movie.activity;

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
import org.robolectric.annotation.Config;
import vn.brivinia.mytv.AppRun;

/** The movie home (E1, home service tile "movie"): the server's categories; one opens its movie list. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1920dp-h1080dp")
public class MovieHomeTest {
    private final AppRun app = new AppRun();

    @After
    public void tearDown() {
        app.stop();
    }




    @Test
    public void showsTheServersCategoriesAndOpensTheListOfOne() {
        app.start();
        Intent intent = new Intent().putExtra("title", "Phim");
        Activity home = Robolectric.buildActivity(MovieHomeActivity.class, intent).setup().get();
        List<String> texts = AppRun.textsOnceShown(home, "Phim bộ");
        assertTrue(texts.toString(), texts.contains("Phim lẻ"));
        assertTrue(texts.toString(), texts.contains("Phim bộ"));

        AppRun.click(home.getWindow().getDecorView(), "Phim bộ");
        Intent list = AppRun.nextStartedActivity();
        assertEquals(MovieListActivity.class.getName(), list.getComponent().getClassName());
        assertEquals("202", list.getStringExtra("cate_id"));
        assertEquals("PHIMBO", list.getStringExtra("cate_code"));
        assertEquals("2", list.getStringExtra("cate_node_type"));
    }
}
