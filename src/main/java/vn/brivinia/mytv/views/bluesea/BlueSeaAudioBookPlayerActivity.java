/*
 * Plays an audiobook stream while a bundled HTML page serves as its visual face. doPlay packs a
 * stream URL and a title into the intent. onCreate loads the local page, and when that page
 * finishes loading it receives the title, the MediaPlayer receives the URL, and the page is told
 * that playback is on. The player starts itself once preparation completes. The play button
 * toggles pause and resume and mirrors each change into the page's setPlaying function, and when
 * playback ends the player is stopped and the screen closes.
 */
package vn.brivinia.mytv.views.bluesea;

import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;

import java.io.IOException;

import unnamed.LogUtil;

import vn.brivinia.mytv.R;
import vn.brivinia.mytv.views.base.BaseActivity;

public class BlueSeaAudioBookPlayerActivity extends BaseActivity {

    /**
     * Created near the end of onCreate and set to null by releasePlayer.
     */
    private MediaPlayer mediaPlayer;
    /**
     * Set only by the prepared listener. Until then a click on a non-playing player does nothing,
     * because MediaPlayer does not allow start before preparation.
     */
    private boolean prepared;
    private ImageView playButton;
    private  WebView webView;

    /**
     * Keeps the button icon in step with the player: the pause image while audio plays and the
     * play image otherwise. Call it after every start or pause.
     */
    private void resetFragmentFocus() {
        if(mediaPlayer.isPlaying()){
            playButton.setImageResource(R.drawable.vtvgo_pause);
        }else {
            playButton.setImageResource(R.drawable.vtvgo_play);
        }
    }

    public static void startPlayback(MediaPlayer mp) {
        mp.start();
    }

    /**
     * Hands the URL to the player and prepares it asynchronously; the prepared listener registered
     * in onCreate then starts playback. If setDataSource throws, the error is only printed and
     * prepared stays false, so the play button stays inert.
     */
    private void playUrl(String url) {
        try {
            mediaPlayer.setDataSource(url);
            mediaPlayer.prepareAsync();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Body of the completion listener: it stops the player and closes the screen, and the player
     * is then released in onDestroy.
     */
    public static void onPlaybackCompleted(BlueSeaAudioBookPlayerActivity activity, MediaPlayer player) {
        player.stop();
        activity.finish();
    }

    /**
     * Pauses if audio is playing, otherwise resumes, but only after preparation. Each branch
     * refreshes the icon and passes the new state to the page as the string 'true' or 'false'.
     */
    public static void onPlayButtonClicked(BlueSeaAudioBookPlayerActivity activity, View view) {
        if (activity.mediaPlayer.isPlaying()) {
            activity.mediaPlayer.pause();
            activity.resetFragmentFocus();
            if (activity.webView != null) {
                activity.webView.loadUrl("javascript:setPlaying('false')");
            }
        } else if (activity.prepared) {
            activity.mediaPlayer.start();
            activity.resetFragmentFocus();
            if (activity.webView != null) {
                activity.webView.loadUrl("javascript:setPlaying('true')");
            }
        }
    }

    /**
     * Calls reset and then release to free the native player. Nulling the field makes a second
     * call do nothing, for example onBackPressed followed by onDestroy.
     */
    private void releasePlayer() {
        if (mediaPlayer != null) {
            mediaPlayer.reset();
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    /**
     * The extra keys must match those read in onCreate, which plays nothing unless both url and
     * title are non-empty.
     */
    public static void doPlay(Context context, String url, String title) {
        Intent intent = new Intent(context, BlueSeaAudioBookPlayerActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("BlueSeaAudioBookPlayerActivity:Url", url);
        bundle.putString("BlueSeaAudioBookPlayerActivity:Title", title);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    public void onBackPressed() {
        // Releases the player before the base handler runs, so audio stops at once instead of
        // waiting for onDestroy.
        releasePlayer();
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bluesea_audiobook_player);
        loadLogo();

        playButton = (ImageView) findViewById(R.id.playButton);
        // Starts with the pause image because playback begins on its own once the stream is
        // prepared.
        playButton.setImageResource(R.drawable.vtvgo_pause);

        webView = (WebView) findViewById(R.id.web_view);

        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        // Exposes JavascriptBridge to page scripts as the global object named Android.
        webView.addJavascriptInterface(new JavascriptBridge(), "Android");
        webView.setWebChromeClient(new WebChromeClient());

        Intent intent = getIntent();
        if (intent != null) {
            Bundle bundle = intent.getExtras();
            if (bundle != null) {
                String url = bundle.getString("BlueSeaAudioBookPlayerActivity:Url", "");
                String title = bundle.getString("BlueSeaAudioBookPlayerActivity:Title", "");
                if (!TextUtils.isEmpty(url) && !TextUtils.isEmpty(title)) {
                    webView.loadUrl("file:///android_asset/story/index.html");
                    // The title is escaped so it stays inside the single-quoted JS string
                    final String script = (new StringBuilder(
                            "javascript:(function(){document.getElementById('audio_story_name').textContent='")).append(title.replace("\\", "\\\\").replace("'", "\\'")).append("';})()").toString();
                    // This client is installed only when both values are present; otherwise
                    // neither the page nor the stream is loaded.
                    webView.setWebViewClient(new WebViewClient() {

                        @Override
                        public void onPageFinished(WebView view, String url1) {
                            super.onPageFinished(view, url1);
                            // Runs only after the page has finished loading, so the
                            // audio_story_name element and the setPlaying function exist when they
                            // are called.
                            view.loadUrl(script);
                            // Uses the captured stream url, not url1, which is the address of the
                            // local page.
                            playUrl(url);
                            webView.loadUrl("javascript:setPlaying('true')");
                        }
                    });
                }
            }
        }

        playButton.setOnClickListener(view -> onPlayButtonClicked(this, view));
        playButton.requestFocus();

        // MediaPlayer
        mediaPlayer = new MediaPlayer();
        // The flag is set before starting so that the play button can resume after a later pause.
        mediaPlayer.setOnPreparedListener(mp -> {
            prepared = true;
            startPlayback(mp);
        });
        mediaPlayer.setOnCompletionListener(player -> onPlaybackCompleted(this, player));
    }

    @Override
    protected void onDestroy() {
        releasePlayer();
        super.onDestroy();
    }

    @Override
    public void onDetachedFromWindow() {
        webView.destroy();
        super.onDetachedFromWindow();
    }


    public class JavascriptBridge {

        @JavascriptInterface
        public void onClick() {
            LogUtil.d("OnClick");
        }
    }
}
