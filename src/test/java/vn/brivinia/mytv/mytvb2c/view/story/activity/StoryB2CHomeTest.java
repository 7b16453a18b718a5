package vn.brivinia.mytv.mytvb2c.view.story.activity;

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
import vn.brivinia.mytv.R;
import vn.brivinia.mytv.views.karaoke.activity.KaraokeHomeTest;

/** B2C stories (K1): the home's story types, a type's categories with their stories, a story's detail. */
@RunWith(RobolectricTestRunner.class)
public class StoryB2CHomeTest {
    private final AppRun app = new AppRun();

    @After
    public void tearDown() {
        app.stop();
    }

    @Test
    public void aStoryTypeShowsItsCategoriesAndAStoryOpensItsDetail() {
        app.signInB2C();
        Activity home = Robolectric.buildActivity(StoryB2CHomeActivity.class, new Intent().putExtra("title", "Truyện")).setup().get();
        String pictures = home.getString(R.string.title_pict);
        List<String> texts = AppRun.textsOnceShown(home, pictures);
        assertTrue(texts.toString(), texts.contains(home.getString(R.string.title_audio)));

        KaraokeHomeTest.click(home, pictures);
        Intent cate = AppRun.nextStartedActivity();
        assertEquals(StoryB2CCateActivity.class.getName(), cate.getComponent().getClassName());
        assertEquals("s_pict", cate.getStringExtra("cate_type"));
        Activity cates = Robolectric.buildActivity(StoryB2CCateActivity.class, cate).setup().get();
        texts = AppRun.textsOnceShown(cates, "Sự tích cây khế");
        assertTrue(texts.toString(), texts.contains("Cổ tích Việt Nam") && texts.contains("Sự tích cây khế"));
        assertFalse(texts.contains("Rùa và Thỏ"));

        KaraokeHomeTest.click(cates, "Sự tích cây khế");
        Intent detail = AppRun.nextStartedActivity();
        assertEquals(StoryB2CDetailActivity.class.getName(), detail.getComponent().getClassName());
        Activity page = Robolectric.buildActivity(StoryB2CDetailActivity.class, detail).setup().get();
        texts = AppRun.textsOnceShown(page, "Sự tích cây khế");
        assertTrue(texts.toString(), texts.contains("Sự tích cây khế"));
    }
}
