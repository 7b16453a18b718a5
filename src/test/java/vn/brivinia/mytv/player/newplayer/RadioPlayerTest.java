package vn.brivinia.mytv.player.newplayer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWebView;
import vn.brivinia.mytv.AppRun;

/** Radio player (no key path reaches it on this TV, so it starts from the app's own launch): the radio page names the channel and its stream plays. */
@RunWith(RobolectricTestRunner.class)
public class RadioPlayerTest {
    private final AppRun app = new AppRun();

    @After
    public void tearDown() {
        app.stop();
    }

    @Test
    public void theRadioPageNamesTheChannelAndItsStreamPlays() {
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        RadioPlayerActivity.companion.launch(caller, "VOV1", "", app.server.baseUrl() + "stream/radio-vov1.m3u8", "11");
        Intent intent = AppRun.nextStartedActivity();
        RadioPlayerActivity radio = Robolectric.buildActivity(RadioPlayerActivity.class, intent).setup().get();
        ShadowWebView page = shadowOf((WebView) radio.webView);
        assertEquals("file:///android_asset/radio/index.html", page.getLastLoadedUrl());

        page.getWebViewClient().onPageFinished(radio.webView, page.getLastLoadedUrl());
        // The page is then told the channel's name ("Radio: VOV1", escaped for the script).
        assertTrue(page.getLastLoadedUrl(), page.getLastLoadedUrl().startsWith("javascript:") && page.getLastLoadedUrl().contains("'Radio\\u003a VOV1'"));
        for (int i = 0; i < 100 && !radio.player.isPlaying(); i++) AppRun.settle();
        assertTrue(radio.player.isPlaying());
    }
}
