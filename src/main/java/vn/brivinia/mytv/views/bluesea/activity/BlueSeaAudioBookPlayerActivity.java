/*
 * Plays one audio stream while a local HTML page in a WebView shows the title and the play state.
 * doPlay packs the url and title into the intent. When the page finishes loading, onCreate's
 * client injects the title, starts asynchronous preparation of the MediaPlayer and marks the page
 * as playing. The button toggles pause and resume and mirrors the state to the page through
 * setPlaying. Completion finishes the activity, and a back press or onDestroy releases the player.
 */
package vn.brivinia.mytv.views.bluesea.activity;

import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;

import java.io.IOException;

import unnamed.Logger;

import vn.brivinia.mytv.R;
import vn.brivinia.mytv.base.activity.BaseActivity;

public class BlueSeaAudioBookPlayerActivity extends BaseActivity{
    public MediaPlayer mediaPlayer;
    public WebView webView;
    public ImageView playButton;
    /**
     * Becomes true once preparation ends and false on completion; the click handler checks it so
     * start is never called on an unprepared player.
     */
    private boolean isPrepared;

    /**
     * These extras keys must match the ones onCreate reads, or the activity loads nothing.
     */
    public static void doPlay(Context context, String url, String title){
        Intent intent = new Intent(context, BlueSeaAudioBookPlayerActivity.class);

        Bundle bundle = new Bundle();
        bundle.putString("BlueSeaAudioBookPlayerActivity:Url",url);
        bundle.putString("BlueSeaAudioBookPlayerActivity:Title",title);

        intent.putExtras(bundle);

        context.startActivity(intent);
    }

    /**
     * Setting the field to null makes a second call a no-op, as happens when a back press is
     * followed by onDestroy.
     */
    public final void releaseMediaPlayer(){
        if(mediaPlayer!=null){
            mediaPlayer.reset();
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    @Override
    public void onBackPressed(){
        releaseMediaPlayer();
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_blue_sea_audio_book_player);

        loadLogo();

        playButton = findViewById(R.id.audioBookImg);
        // init default Play
        playButton.setImageResource(R.drawable.ic_stop_story);
        webView = findViewById(R.id.audioStoryWebView);
        webView.getSettings().setJavaScriptEnabled(true);
        // Page scripts can reach JsBridge as the global Android object; JavaScript was enabled on
        // the line before so the page can use it.
        webView.addJavascriptInterface(new JsBridge(), "Android");
        webView.setWebChromeClient(new WebChromeClient());

        final Intent intent = getIntent();

        if((intent!=null)){
            Bundle extras = intent.getExtras();

            if(extras!=null){
                String url = extras.getString("BlueSeaAudioBookPlayerActivity:Url","");
                String title = extras.getString("BlueSeaAudioBookPlayerActivity:Title","");

                // If either extra is empty, no page loads and nothing is prepared, so clicks on
                // the button then do nothing.
                if(!TextUtils.isEmpty(url) && !TextUtils.isEmpty(title)){
                    webView.loadUrl("file:///android_asset/story/index.html");
                    // escape the title so it stays inside the script's string literal
                    String escapedTitle = title.replace("\\","\\\\").replace("'","\\'").replace("\n","\\n").replace("\r","\\r").replace("%","\\u0025");
                    // For a title such as Bob's Tale the literal becomes 'Bob\'s Tale', so the
                    // apostrophe does not end the string.
                    String javascript = "javascript:(function(){document.getElementById('audio_story_name').textContent='"+escapedTitle+"';})()";
                    webView.setWebViewClient(new WebViewClient(){
                        @Override
                        public void onPageFinished(WebView view,String pageUrl){
                            super.onPageFinished(view,pageUrl);
                            view.loadUrl(javascript);
                            // mediaPlayer already exists here because this callback is delivered
                            // on the main thread only after onCreate has returned.
                            playUrl(BlueSeaAudioBookPlayerActivity.this,url);
                            // The page is marked as playing at once, before onPrepared actually
                            // starts the audio.
                            getWebView(BlueSeaAudioBookPlayerActivity.this).loadUrl("javascript:setPlaying('true')");
                        }
                    });
                }
            }
        }

        playButton.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v){
                // Pauses only when audio is playing; otherwise it resumes only after preparation,
                // so a click during preparation is ignored.
                if(mediaPlayer.isPlaying()){
                    mediaPlayer.pause();
                    updatePlayButton();
                    if(webView!=null){
                        webView.loadUrl("javascript:setPlaying('false')");
                    }
                }else if(isPrepared){
                    mediaPlayer.start();
                    updatePlayButton();
                    if(webView!=null){
                        webView.loadUrl("javascript:setPlaying('true')");
                    }
                }
            }
        });
        playButton.requestFocus();
        // The player is created after the WebView client is set. The client's first callback still
        // runs after this line, because it waits for onCreate to finish.
        mediaPlayer = new MediaPlayer();
        mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener(){
            @Override
            public void onPrepared(MediaPlayer mp){
                // Preparation is done here, and playback begins without a button press.
                isPrepared = true;
                mp.start();
            }
        });
        mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener(){
            @Override
            public void onCompletion(MediaPlayer mp){
                // Clearing the flag stops a later click from calling start on the stopped player
                // before finish takes effect.
                isPrepared = false;
                mp.stop();
                finish();
            }
        });
    }

    @Override
    public void onDestroy(){
        releaseMediaPlayer();
        super.onDestroy();
    }

    @Override
    public void onDetachedFromWindow(){
        // The WebView is destroyed when the window detaches, while the player is released
        // separately in onDestroy or on a back press.
        webView.destroy();
        super.onDetachedFromWindow();
    }

    /**
     * Reads the player's current state, so it is called right after pause or start; ic_stop_story
     * shows while playing and ic_play_story otherwise.
     */
    public final void updatePlayButton(){
        if(mediaPlayer.isPlaying()){
            playButton.setImageResource(R.drawable.ic_stop_story);
        }else{
            playButton.setImageResource(R.drawable.ic_play_story);
        }
    }

    /**
     * Static helpers let the anonymous WebView client reach this activity's player and WebView
     * through the instance it is given.
     */
    public static void playUrl(BlueSeaAudioBookPlayerActivity activity,String url){
        activity.startPlayback(url);
    }

    public static WebView getWebView(BlueSeaAudioBookPlayerActivity activity){
        return activity.webView;
    }

    /**
     * setDataSource is only valid on a fresh, idle player, and prepareAsync returns at once, with
     * onPrepared starting the audio later. Only IOException is caught and printed.
     */
    public final void startPlayback(String url){
        try{
            mediaPlayer.setDataSource(url);
            mediaPlayer.prepareAsync();
        }catch(IOException e){
            e.printStackTrace();
        }
    }

    /**
     * Page scripts can call Android.onClick(), which only writes a log line.
     */
    public class JsBridge{
        @JavascriptInterface
        public void onClick(){
            Logger.d("OnClick");
        }
    }
}
