package vn.brivinia.mytv.views.livestream.activity;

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
import vn.brivinia.mytv.R;

/** Livestream home (H1, from the free home): its two categories; each opens the list of its type. */
@RunWith(RobolectricTestRunner.class)
public class LiveStreamHomeTest {
    private final AppRun app = new AppRun();

    @After
    public void tearDown() {
        app.stop();
    }

    @Test
    public void showsTheTwoCategoriesAndOpensTheListOfOne() {
        app.start();
        Intent intent = new Intent().putExtra("title", "Sự kiện trực tiếp").putExtra("color_focus", "#8E24AA");
        Activity home = Robolectric.buildActivity(LiveStreamHomeActivity.class, intent).setup().get();
        String general = home.getString(R.string.general_stream);
        List<String> texts = AppRun.textsOnceShown(home, general);
        assertTrue(texts.toString(), texts.contains(home.getString(R.string.news_stream)));
        assertTrue(texts.toString(), texts.contains(general));

        AppRun.click(home.getWindow().getDecorView(), general);
        Intent list = AppRun.nextStartedActivity();
        assertEquals(LiveStreamListActivity.class.getName(), list.getComponent().getClassName());
        assertEquals(2, list.getIntExtra("type", 0));
        assertEquals(general, list.getStringExtra("title"));
    }
}
