package vn.brivinia.mytv.mytvb2c.view.danet.activity;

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
import vn.brivinia.mytv.mytvb2c.view.movie.activity.MovieB2CDetailActivity;

/** Danet catalogue (E8, from the film home and MyPlus): its categories and films; a film opens its detail. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1920dp-h1080dp")
public class DanetB2CHomeTest {
    private final AppRun app = new AppRun();

    @After
    public void tearDown() {
        app.stop();
    }

    @Test
    public void showsTheCatalogueAndAFilmOpensItsDetail() {
        app.signInB2C();
        Activity home = Robolectric.buildActivity(DanetB2CHomeActivity.class, new Intent()).setup().get();
        List<String> texts = AppRun.textsOnceShown(home, "Người lái đò sông Đà");
        assertTrue(texts.toString(), texts.contains("Phim lẻ"));

        AppRun.click(home.getWindow().getDecorView(), "Người lái đò sông Đà");
        Intent detail = AppRun.nextStartedActivity();
        assertEquals(MovieB2CDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("3002", detail.getStringExtra("movie_id"));
    }
}
