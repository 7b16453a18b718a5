package vn.brivinia.mytv.views.bluesea.activity;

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
import vn.brivinia.mytv.AppRun;
import vn.brivinia.mytv.views.karaoke.activity.KaraokeHomeTest;

/** BlueSea home (J1) to a category (J2) and the list of its stories. */
@RunWith(RobolectricTestRunner.class)
public class BlueSeaHomeTest {
    private final AppRun app = new AppRun();

    @After
    public void tearDown() {
        app.stop();
    }

    @Test
    public void aCategoryOfTheHomeLeadsToTheListOfItsStories() {
        app.start();
        Activity home = Robolectric.buildActivity(BlueSeaHomeActivity.class, new Intent().putExtra("title", "BlueSea")).setup().get();
        List<String> texts = AppRun.textsOnceShown(home, "Sách nói");
        assertTrue(texts.toString(), texts.contains("Truyện cổ tích"));

        KaraokeHomeTest.click(home, "Truyện cổ tích");
        Intent cate = AppRun.nextStartedActivity();
        assertEquals(BlueSeaCateActivity.class.getName(), cate.getComponent().getClassName());
        Activity cates = Robolectric.buildActivity(BlueSeaCateActivity.class, cate).setup().get();
        AppRun.textsOnceShown(cates, "Truyện cổ tích");

        KaraokeHomeTest.click(cates, "Truyện cổ tích");
        Intent list = AppRun.nextStartedActivity();
        assertEquals(BlueSeaListActivity.class.getName(), list.getComponent().getClassName());
        Activity stories = Robolectric.buildActivity(BlueSeaListActivity.class, list).setup().get();
        texts = AppRun.textsOnceShown(stories, "Tấm Cám");
        assertTrue(texts.toString(), texts.contains("Tấm Cám") && texts.contains("Sự tích cây khế"));
        assertFalse(texts.contains("Đất rừng phương Nam (sách nói)"));
    }
}
