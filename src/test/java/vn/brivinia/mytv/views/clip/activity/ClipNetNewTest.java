package vn.brivinia.mytv.views.clip.activity;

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

/** "Net news" (G4, home view-more of type 41): the type's categories, then a row of clips per category. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1920dp-h1080dp")
public class ClipNetNewTest {
    private final AppRun app = new AppRun();

    @After
    public void tearDown() {
        app.stop();
    }

    @Test
    public void showsTheNewsCategoriesAndTheirClips() {
        app.start();
        Activity screen = Robolectric.buildActivity(ClipNetNewActivity.class, new Intent().putExtra("type_id", "41")).setup().get();
        List<String> texts = AppRun.textsOnceShown(screen, "Bản tin giao thông sáng");
        assertTrue(texts.toString(), texts.contains("Bản tin giao thông sáng"));
        assertTrue(texts.toString(), texts.contains("Tin nóng"));
    }
}
