/*
 * Plays a story's audio while a local HTML page shows the story name and mirrors the play state.
 * onCreate reads a StoryPlayInfoModel from the intent extras. If that model has an audio URL,
 * onCreate loads the asset page, and when the page finishes it injects the name and calls
 * loadAudio, which prepares the MediaPlayer asynchronously. The prepared listener starts playback,
 * the play button pauses and resumes through togglePlayback, and completion stops the player and
 * finishes the activity. The player is released on back press and on destroy.
 */
package vn.brivinia.mytv.views.story;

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

import org.json.JSONObject;

import java.io.IOException;

import unnamed.LogUtils;

import vn.brivinia.mytv.R;
import vn.brivinia.mytv.model.StoryPlayInfoModel;
import vn.brivinia.mytv.views.base.BaseActivity;

public class StoryAudioPlayActivity extends BaseActivity
{
    private ImageView playButton;
    private WebView webView;

    private MediaPlayer mediaPlayer;

    /**
     * Set when the asynchronous prepare completes. togglePlayback only starts playback once this
     * is true, because starting an unprepared MediaPlayer is an illegal state.
     */
    private boolean prepared;

    private StoryPlayInfoModel storyPlayInfo;

    /**
     * Shows the pause icon while the player is playing and the play icon otherwise.
     */
    private void resetFragmentFocus()
    {
        if (mediaPlayer.isPlaying())
        {
            playButton.setImageResource(R.drawable.ic_pause);
        }
        else
        {
            playButton.setImageResource(R.drawable.ic_play);
        }
    }

    public static void startPlayer(MediaPlayer player)
    {
        player.start();
    }

    private void loadAudio(String audioUrl)
    {
        try
        {
            mediaPlayer.setDataSource(audioUrl);
            // prepareAsync returns immediately, and playback begins later in the
            // OnPreparedListener set in onCreate.
            mediaPlayer.prepareAsync();

            // The page switches to its playing state right away, before the player has actually
            // started.
            webView.loadUrl("javascript:setPlaying('true')");
        }
        catch (IOException e)
        {
            e.printStackTrace();
            // Preparation never began, so the player is not playing and the button falls back to
            // the play icon.
            resetFragmentFocus();
        }
    }

    public static void onPlaybackFinished(StoryAudioPlayActivity activity, MediaPlayer player)
    {
        player.stop();

        activity.finish();
    }

    /**
     * Pauses if playing; otherwise it starts only when prepared, so clicks before preparation do
     * nothing. Both branches refresh the icon and send the new state to the page.
     */
    public static void togglePlayback(StoryAudioPlayActivity activity, View v)
    {
        if (activity.mediaPlayer.isPlaying())
        {
            activity.mediaPlayer.pause();

            activity.resetFragmentFocus();

            if (activity.webView != null)
            {
                activity.webView.loadUrl("javascript:setPlaying('false')");
            }
        }
        else if (activity.prepared)
        {
            activity.mediaPlayer.start();

            activity.resetFragmentFocus();

            if (activity.webView != null)
            {
                activity.webView.loadUrl("javascript:setPlaying('true')");
            }
        }
    }

    private void releasePlayer()
    {
        if (mediaPlayer != null)
        {
            // reset before release returns the player to idle. Nulling the field makes a second
            // call, such as back press followed by onDestroy, do nothing.
            mediaPlayer.reset();
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    @Override
    public void onBackPressed()
    {
        releasePlayer();
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_audio_play);

        loadLogo();

        playButton = (ImageView) findViewById(R.id.play_button);
        // Starts with the pause icon because playback begins automatically once the player is
        // prepared.
        playButton.setImageResource(R.drawable.ic_pause);

        webView = (WebView) findViewById(R.id.web_view);

        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);

        webView.addJavascriptInterface(new JsBridge(), "Android");

        webView.setWebChromeClient(new WebChromeClient());

        // Declared final so the anonymous WebViewClient below can capture it.
        final String script;

        Intent intent = getIntent();
        if (intent != null)
        {
            Bundle bundle = intent.getExtras();
            if (bundle != null)
            {
                storyPlayInfo = bundle.getParcelable("StoryAudioPlayActivity:Data");

                if (storyPlayInfo != null)
                {
                    if (!TextUtils.isEmpty(storyPlayInfo.getAudioUrl()))
                    {
                        webView.loadUrl("file:///android_asset/story/index.html");

                        // the story name is quoted as a JS string literal so it cannot break out of the script
                        script = "javascript:(function(){document.getElementById('audio_story_name').textContent=" + JSONObject.quote(storyPlayInfo.getStoryName()) + ";})()";

                        // Audio loading waits for onPageFinished, so the page is loaded before
                        // loadAudio sends it the setPlaying call.
                        webView.setWebViewClient(new WebViewClient()
                        {
                            @Override
                            public void onPageFinished(WebView view, String url)
                            {
                                super.onPageFinished(view, url);

                                view.loadUrl(script);

                                loadAudio(storyPlayInfo.getAudioUrl());
                            }
                        });
                    }
                }
            }
        }

        playButton.setOnClickListener(v -> togglePlayback(this, v));

        playButton.requestFocus();

        // The player is created after the client is set. onPageFinished runs later on the main
        // thread, so mediaPlayer already exists when loadAudio uses it.
        mediaPlayer = new MediaPlayer();
        mediaPlayer.setOnPreparedListener(player -> {
            prepared = true;
            startPlayer(player);
        });
        mediaPlayer.setOnCompletionListener(player -> onPlaybackFinished(this, player));
    }

    @Override
    protected void onDestroy()
    {
        releasePlayer();

        super.onDestroy();
    }

    @Override
    public void onDetachedFromWindow()
    {
        webView.destroy();

        super.onDetachedFromWindow();
    }

    /**
     * Exposed to page scripts under the name Android; its onClick only logs.
     */
    public class JsBridge
    {
        @JavascriptInterface
        public void onClick()
        {
            LogUtils.d("OnClick");
        }
    }
}
