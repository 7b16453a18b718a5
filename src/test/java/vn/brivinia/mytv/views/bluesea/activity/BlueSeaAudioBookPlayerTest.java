package vn.brivinia.mytv.views.bluesea.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowWebView;
import org.robolectric.shadows.util.DataSource;
import vn.brivinia.mytv.AppRun;

/** BlueSea audio book (J5): the story page names the book, its audio plays, the button pauses it. */
@RunWith(RobolectricTestRunner.class)
public class BlueSeaAudioBookPlayerTest {
    private final AppRun app = new AppRun();

    @After
    public void tearDown() {
        app.stop();
    }

    @Test
    public void theAudioBookPlaysAndTheButtonPausesIt() {
        String url = app.server.baseUrl() + "stream/bs-1701.mp3";
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(url), new ShadowMediaPlayer.MediaInfo(60000, 0));
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        BlueSeaAudioBookPlayerActivity.doPlay(caller, url, "Sự tích cây khế");
        Intent intent = AppRun.nextStartedActivity();
        BlueSeaAudioBookPlayerActivity player = Robolectric.buildActivity(BlueSeaAudioBookPlayerActivity.class, intent).setup().get();
        ShadowWebView page = shadowOf(player.webView);
        assertEquals("file:///android_asset/story/index.html", page.getLastLoadedUrl());

        page.getWebViewClient().onPageFinished(player.webView, page.getLastLoadedUrl());
        AppRun.settle();
        assertEquals(DataSource.toDataSource(url), shadowOf(player.mediaPlayer).getDataSource());
        assertTrue(player.mediaPlayer.isPlaying());
        assertEquals("javascript:setPlaying('true')", page.getLastLoadedUrl());

        player.playButton.performClick();
        assertFalse(player.mediaPlayer.isPlaying());
        assertEquals("javascript:setPlaying('false')", page.getLastLoadedUrl());
    }
}
