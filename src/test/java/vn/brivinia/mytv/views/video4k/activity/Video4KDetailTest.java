package vn.brivinia.mytv.views.video4k.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import java.util.List;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import vn.brivinia.mytv.AppRun;
import vn.brivinia.mytv.R;
import vn.brivinia.mytv.player.newplayer.PlayerActivity;

/** 4K detail (F4): the video's details; play, then a quality, plays its 4K stream. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1920dp-h1080dp")
public class Video4KDetailTest {
    private final AppRun app = new AppRun();

    @After
    public void tearDown() {
        app.stop();
    }

    @Test
    public void aQualityPlaysTheVideo() {
        app.start();
        FragmentActivity screen = Robolectric.buildActivity(Video4KDetailActivity.class, new Intent().putExtra("content_id", "4001")).setup().get();
        List<String> texts = AppRun.textsOnceShown(screen, "Vịnh đá vôi 4K");
        assertTrue(texts.toString(), texts.contains("Bay trên vịnh đá vôi lúc bình minh."));

        screen.findViewById(R.id.playMovie).performClick();
        DialogFragment qualities = null;
        for (int i = 0; i < 50 && qualities == null; i++) {
            AppRun.settle();
            qualities = (DialogFragment) screen.getSupportFragmentManager().findFragmentByTag("QualitySelectionDialog");
        }
        AppRun.settle();
        AppRun.click(qualities.getView(), "SD");
        Intent player = AppRun.nextStartedActivity();
        assertEquals(PlayerActivity.class.getName(), player.getComponent().getClassName());
        assertTrue(player.getStringExtra("PlayerActivity:Url").contains("4k-4001"));
        assertEquals("3", player.getStringExtra("PlayerActivity:Quality"));
    }
}
