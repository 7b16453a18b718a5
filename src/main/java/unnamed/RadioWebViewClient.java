package unnamed;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import vn.brivinia.mytv.player.newplayer.RadioPlayerActivity;

/**
 * When the radio page has loaded, runs the script that writes the station name into it and starts
 * the station's stream.
 */
public class RadioWebViewClient extends WebViewClient {
    private final RadioPlayerActivity activity;
    private final String script;
    private final String link;

    public RadioWebViewClient(RadioPlayerActivity activity, String script, String link) {
        this.activity = activity;
        this.script = script;
        this.link = link;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        view.loadUrl(script);
        RadioPlayerActivity.access$playStream(activity, link);
    }
}
