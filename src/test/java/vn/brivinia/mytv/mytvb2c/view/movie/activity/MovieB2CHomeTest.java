package vn.brivinia.mytv.mytvb2c.view.movie.activity;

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
import vn.brivinia.mytv.mytvb2c.view.danet.activity.DanetB2CHomeActivity;

/** B2C film home (E7, B home service "movie"): its category cards and film rows; a card opens its catalogue. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1920dp-h1080dp")
public class MovieB2CHomeTest {
    private final AppRun app = new AppRun();
    private Activity home;

    @After
    public void tearDown() {
        app.stop();
    }

    private void open() {
        app.signInB2C();
        home = Robolectric.buildActivity(MovieB2CHomeActivity.class, new Intent().putExtra("title", "Phim truyện")).setup().get();
    }

    @Test
    public void theFreeCardOpensTheFreeFilms() {
        open();
        List<String> texts = AppRun.textsOnceShown(home, "Hoa sen trong bão");
        assertTrue(texts.toString(), texts.contains("Phim lẻ"));
        assertTrue(texts.toString(), texts.contains("Free"));
        AppRun.click(home.getWindow().getDecorView(), "Free");
        Intent cate = AppRun.nextStartedActivity();
        assertEquals(MovieB2CCateActivity.class.getName(), cate.getComponent().getClassName());
        assertEquals("free", cate.getStringExtra("type"));
    }

    @Test
    public void theDanetCardOpensTheDanetCatalogue() {
        open();
        AppRun.textsOnceShown(home, "Danet");
        AppRun.click(home.getWindow().getDecorView(), "Danet");
        assertEquals(DanetB2CHomeActivity.class.getName(), AppRun.nextStartedActivity().getComponent().getClassName());
    }
}
