package vn.brivinia.mytv.mytvb2c.view.fafilm.activity;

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

/** Fafilm free list (E10, the Fafilm home's free card): only the free films. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1920dp-h1080dp")
public class FafilmB2CListTest {
    private final AppRun app = new AppRun();

    @After
    public void tearDown() {
        app.stop();
    }

    @Test
    public void theFreeCardListsTheFreeFilms() {
        app.signInB2C();
        Activity home = Robolectric.buildActivity(FafilmB2CHomeActivity.class, new Intent()).setup().get();
        AppRun.textsOnceShown(home, "Free movies");
        AppRun.click(home.getWindow().getDecorView(), "Free movies");
        Intent intent = AppRun.nextStartedActivity();
        assertEquals(FafilmB2CListActivity.class.getName(), intent.getComponent().getClassName());

        Activity list = Robolectric.buildActivity(FafilmB2CListActivity.class, intent).setup().get();
        List<String> texts = AppRun.textsOnceShown(list, "Mùa lúa chín");
        assertTrue(texts.toString(), texts.contains("Mùa lúa chín"));
        assertFalse(texts.toString(), texts.contains("Hoa sen trong bão"));
    }
}
