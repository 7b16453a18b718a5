package vn.brivinia.mytv.mytvb2c.view.music.activity;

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
import vn.brivinia.mytv.mytvb2c.player.PlayerB2CActivity;

/** B2C music home (G10, B home service "music"): its video rows; a video plays in the player's music mode. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1920dp-h1080dp")
public class MusicB2CHomeTest {
    private final AppRun app = new AppRun();

    @After
    public void tearDown() {
        app.stop();
    }

    @Test
    public void aVideoOfTheHomePlaysAsMusic() {
        app.signInB2C();
        Activity home = Robolectric.buildActivity(MusicB2CHomeActivity.class, new Intent().putExtra("title", "Âm nhạc")).setup().get();
        List<String> texts = AppRun.textsOnceShown(home, "Ca nhạc tổng hợp");
        assertTrue(texts.toString(), texts.contains("Ca nhạc tổng hợp"));

        AppRun.click(home.getWindow().getDecorView(), "Ca nhạc tổng hợp");
        Intent player = AppRun.nextStartedActivity();
        assertEquals(PlayerB2CActivity.class.getName(), player.getComponent().getClassName());
        assertEquals("PlayerB2CActivity:TypeMusic", player.getStringExtra("PlayerB2CActivity:ContentType"));
        assertEquals("7102", player.getStringExtra("PlayerB2CActivity:ContentId"));
        assertTrue(player.getStringExtra("PlayerB2CActivity:Url").contains("clip-7102"));
    }
}
