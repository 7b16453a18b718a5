package vn.brivinia.mytv.player.newplayer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import vn.brivinia.mytv.AppRun;
import vn.brivinia.mytv.R;
import vn.brivinia.mytv.views.karaoke.activity.KaraokeHomeActivity;
import vn.brivinia.mytv.views.karaoke.activity.KaraokeHomeTest;

/** Karaoke player (I5): "play" on a song of the karaoke home plays that song, from the stream the server gives. */
@RunWith(RobolectricTestRunner.class)
public class KaraokePlayTest {
    private final AppRun app = new AppRun();

    @After
    public void tearDown() {
        app.stop();
    }

    @Test
    public void playingASongFromTheHomeShowsItInThePlayer() {
        app.start();
        Activity home = Robolectric.buildActivity(KaraokeHomeActivity.class, new Intent().putExtra("title", "Karaoke")).setup().get();
        AppRun.textsOnceShown(home, "Chiều sông Thương");
        KaraokeHomeTest.click(home, "Chiều sông Thương");
        String play = home.getString(R.string.in_favourite_dialog_play);
        AppRun.textsOnceShown(home, play);
        KaraokeHomeTest.click(home, play);

        Intent intent = AppRun.nextStartedActivity();
        assertEquals(PlayerActivity.class.getName(), intent.getComponent().getClassName());
        PlayerActivity player = Robolectric.buildActivity(PlayerActivity.class, intent).setup().get();
        // The player asks the server for the song's qualities, then its URL, and plays the stream.
        for (int i = 0; i < 100 && !player.karaokePlayer.isPlaying(); i++) AppRun.settle();
        assertTrue(player.karaokePlayer.isPlaying());
        assertEquals("Chiều sông Thương", player.karaokePlayer.getVideoName());
    }
}
