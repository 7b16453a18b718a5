package vn.brivinia.mytv.views.movie.activity;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import vn.brivinia.mytv.AppRun;
import vn.brivinia.mytv.R;

/** The movie list (E2): a category's films (one opens its detail), or, for "free", every free film. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1920dp-h1080dp")
public class MovieListTest {
    private final AppRun app = new AppRun();

    @After
    public void tearDown() {
        app.stop();
    }

    private static Intent list(String cateId, String name, String code, String nodeType) {
        return new Intent().putExtra("cate_id", cateId).putExtra("type_id", "2").putExtra("cate_name", name)
                .putExtra("cate_code", code).putExtra("cate_node_type", nodeType);
    }

    /** The titles of the grid's tiles (a tile shows its poster; the focused one's name is shown above the grid). */
    public static List<String> tiles(Activity screen, String focused) {
        AppRun.textsOnceShown(screen, focused);
        ViewGroup grid = screen.findViewById(R.id.recycler);
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < grid.getChildCount(); i++) titles.add(((TextView) grid.getChildAt(i).findViewById(R.id.titleView)).getText().toString());
        return titles;
    }

    @Test
    public void aCategoryShowsItsFilmsAndOneOpensItsDetail() {
        app.start();
        Activity screen = Robolectric.buildActivity(MovieListActivity.class, list("202", "Phim bộ", "PHIMBO", "2")).setup().get();
        assertEquals(Arrays.asList("Người lái đò sông Đà"), tiles(screen, "Người lái đò sông Đà"));

        AppRun.click(screen.getWindow().getDecorView(), "Người lái đò sông Đà");
        Intent detail = AppRun.nextStartedActivity();
        assertEquals(MovieDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("3002", detail.getStringExtra("movie_id"));
    }

    @Test
    public void theFreeListShowsOnlyFreeFilms() {
        app.start();
        Activity screen = Robolectric.buildActivity(MovieListActivity.class, list("free", "Tất cả", "", "")).setup().get();
        assertEquals(Arrays.asList("Mùa lúa chín"), tiles(screen, "Mùa lúa chín"));
    }
}
