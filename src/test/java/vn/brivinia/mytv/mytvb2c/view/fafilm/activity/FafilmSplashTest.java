package vn.brivinia.mytv.mytvb2c.view.fafilm.activity;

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

/** Fafilm catalogue (E10, from the film home and MyPlus): the splash gives way to the Fafilm home and its films. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1920dp-h1080dp")
public class FafilmSplashTest {
    private final AppRun app = new AppRun();

    @After
    public void tearDown() {
        app.stop();
    }

    @Test
    public void theSplashOpensTheHomeWithItsFilms() {
        app.signInB2C();
        Activity splash = Robolectric.buildActivity(FafilmSplashActivity.class, new Intent()).setup().get();
        Intent next = AppRun.nextStartedActivity();
        assertEquals(FafilmB2CHomeActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());

        Activity home = Robolectric.buildActivity(FafilmB2CHomeActivity.class, next).setup().get();
        List<String> texts = AppRun.textsOnceShown(home, "Hoa sen trong bão");
        assertTrue(texts.toString(), texts.contains("Hoa sen trong bão"));
    }
}
