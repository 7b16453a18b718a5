package vn.brivinia.mytv.views.movie.activity;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import vn.brivinia.mytv.AppRun;
import vn.brivinia.mytv.R;

/** The free movies home (E5, from the Free home): "all" opens the free list, search the free search. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1920dp-h1080dp")
public class MovieFreeHomeTest {
    private final AppRun app = new AppRun();

    @After
    public void tearDown() {
        app.stop();
    }

    @Test
    public void allOpensTheFreeListAndSearchTheFreeSearch() {
        app.start();
        Intent intent = new Intent().putExtra("title", "Phim miễn phí").putExtra("color_focus", "#1E88E5");
        Activity home = Robolectric.buildActivity(MovieFreeHomeActivity.class, intent).setup().get();
        String all = home.getString(R.string.movie_all);
        AppRun.textsOnceShown(home, all);

        AppRun.click(home.getWindow().getDecorView(), all);
        Intent list = AppRun.nextStartedActivity();
        assertEquals(MovieListActivity.class.getName(), list.getComponent().getClassName());
        assertEquals("free", list.getStringExtra("cate_id"));

        AppRun.click(home.getWindow().getDecorView(), home.getString(R.string.text_search));
        Intent search = AppRun.nextStartedActivity();
        assertEquals(MovieSearchActivity.class.getName(), search.getComponent().getClassName());
        assertEquals(2, search.getIntExtra("search_type", 0));
    }
}
