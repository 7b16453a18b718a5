package vn.brivinia.mytv.mytvb2c.view.movie.activity;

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

/** B2C film category (E7, the film home's "Series" card): only the series categories and their films. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1920dp-h1080dp")
public class MovieB2CCateTest {
    private final AppRun app = new AppRun();

    @After
    public void tearDown() {
        app.stop();
    }

    @Test
    public void theSeriesCategoryShowsTheSeries() {
        app.signInB2C();
        Intent intent = new Intent().putExtra("type", "series").putExtra("title", "Series");
        Activity cate = Robolectric.buildActivity(MovieB2CCateActivity.class, intent).setup().get();
        List<String> texts = AppRun.textsOnceShown(cate, "Người lái đò sông Đà");
        assertTrue(texts.toString(), texts.contains("Người lái đò sông Đà"));
        assertFalse(texts.toString(), texts.contains("Hoa sen trong bão"));
    }
}
