package vn.brivinia.mytv.mytvb2c.view.story.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import vn.brivinia.mytv.AppRun;
import vn.brivinia.mytv.R;

/** B2C picture story (K2): played from its detail; the page left at is saved and the next play resumes there. */
@RunWith(RobolectricTestRunner.class)
public class StoryB2CPicturePlayTest {
    private final AppRun app = new AppRun();

    @After
    public void tearDown() {
        app.stop();
    }

    @Test
    public void thePageLeftAtIsWhereTheNextPlayResumes() {
        app.signInB2C();
        Intent first = play();
        assertEquals(StoryB2CPicturePlayActivity.class.getName(), first.getComponent().getClassName());
        assertEquals("0", first.getStringExtra("breakpoint"));

        ActivityController<StoryB2CPicturePlayActivity> player = Robolectric.buildActivity(StoryB2CPicturePlayActivity.class, first).setup();
        AppRun.settle();
        player.get().fragment.goToPage(2);
        assertTrue(AppRun.textsOnceShown(player.get(), "2 / 3").contains("2 / 3"));
        player.pause().stop().destroy();
        AppRun.settle();

        assertEquals("2", play().getStringExtra("breakpoint"));
    }

    private static Intent play() {
        Activity detail = Robolectric.buildActivity(StoryB2CDetailActivity.class, new Intent().putExtra("content_id", "9001")).setup().get();
        AppRun.textsOnceShown(detail, "Sự tích cây khế");
        detail.findViewById(R.id.textTitle).performClick(); // the detail's play action
        return AppRun.nextStartedActivity();
    }
}
