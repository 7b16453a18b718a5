package vn.brivinia.mytv.views.free;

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
import vn.brivinia.mytv.AppRun;
import vn.brivinia.mytv.views.livestream.activity.LiveStreamHomeActivity;

/** The free home (G7, home service tile "free"): the server's free categories; the event one opens the livestream home. */
@RunWith(RobolectricTestRunner.class)
public class FreeHomeTest {
    private final AppRun app = new AppRun();

    @After
    public void tearDown() {
        app.stop();
    }

    @Test
    public void showsTheFreeCategoriesAndOpensTheLivestreamHome() {
        app.start();
        Activity free = Robolectric.buildActivity(FreeHomeActivity.class, new Intent().putExtra("title", "Miễn phí")).setup().get();
        List<String> texts = AppRun.textsOnceShown(free, "Sự kiện trực tiếp");
        assertTrue(texts.toString(), texts.contains("Phim miễn phí"));
        assertTrue(texts.toString(), texts.contains("Clip miễn phí"));

        AppRun.click(free.getWindow().getDecorView(), "Sự kiện trực tiếp");
        Intent live = AppRun.nextStartedActivity();
        assertEquals(LiveStreamHomeActivity.class.getName(), live.getComponent().getClassName());
        assertEquals("#8E24AA", live.getStringExtra("color_focus"));
    }
}
