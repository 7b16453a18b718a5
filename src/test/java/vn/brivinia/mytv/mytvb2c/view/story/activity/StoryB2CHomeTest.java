package vn.brivinia.mytv.mytvb2c.view.story.activity;

import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import standin.device.TvHost;
import vn.brivinia.mytv.AppRun;
import vn.brivinia.mytv.R;

/** B2C stories, from the home's "Truyện" service by keys: a type's categories with their stories, a story's detail. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1920dp-h1080dp")
public class StoryB2CHomeTest {
    private final AppRun app = new AppRun();

    @After
    public void tearDown() {
        app.stop();
    }

    /** The detail of the first story of the story type at the given place (0 pictures, 1 text, 2 audio). */
    static TvHost storyDetail(AppRun app, int type) throws Exception {
        TvHost tv = app.bootB2C();
        for (int i = 0; i < 6; i++) tv.key("DPAD_RIGHT");
        assertTrue(tv.screen(), tv.screen().contains("focused: SimpleItemCardView \"Truyện\""));
        tv.key("DPAD_CENTER");
        for (int i = 0; i < type; i++) tv.key("DPAD_RIGHT");
        tv.key("DPAD_CENTER");
        tv.key("DPAD_DOWN");
        tv.key("DPAD_CENTER");
        assertTrue(tv.screen(), tv.activity() instanceof StoryB2CDetailActivity);
        return tv;
    }

    @Test
    public void aPictureStoryOfItsCategoryOpensItsDetailWithReadFocused() throws Exception {
        TvHost tv = storyDetail(app, 0);
        String screen = tv.screen();
        assertTrue(screen, screen.contains("Sự tích cây khế") && screen.contains("Người em hiền lành được chim thần trả ơn bằng vàng."));
        assertTrue(screen, screen.contains("focused: TextView #textTitle \"" + tv.activity().getString(R.string.title_pict) + "\""));
    }
}
