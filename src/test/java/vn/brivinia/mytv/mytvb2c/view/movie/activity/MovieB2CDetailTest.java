package vn.brivinia.mytv.mytvb2c.view.movie.activity;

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

/** B2C film detail (E7, from the B home film row and the catalogues): the film's name and story. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1920dp-h1080dp")
public class MovieB2CDetailTest {
    private final AppRun app = new AppRun();

    @After
    public void tearDown() {
        app.stop();
    }

    @Test
    public void showsTheFilm() {
        app.signInB2C();
        Intent intent = new Intent().putExtra("movie_id", "3003").putExtra("type_id", "2");
        Activity detail = Robolectric.buildActivity(MovieB2CDetailActivity.class, intent).setup().get();
        List<String> texts = AppRun.textsOnceShown(detail, "Hoa sen trong bão");
        assertTrue(texts.toString(), texts.contains("Hoa sen trong bão"));
        assertTrue(texts.toString(), texts.contains("Một cô gái giữ vườn sen qua mùa bão."));
    }
}
