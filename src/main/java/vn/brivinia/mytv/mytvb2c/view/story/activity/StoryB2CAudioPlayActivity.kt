/*
 * Plays one story's audio while a bundled web page shows the story's name. onCreate reads a JSON
 * "data" extra into StoryPlayInfoModel and, only when it has an audio URL, loads the asset page
 * and hands a name-setting script to StoryPageLoadClient. One MediaPlayer is created at the end of
 * onCreate. setAudioSource needs that player, so it must run after onCreate and before release;
 * the prepared listener then starts playback. The play icon and updatePlayIcon share the player's
 * isPlaying state. Back press and onDestroy both release the player.
 */
package vn.brivinia.mytv.mytvb2c.view.story.activity

import vn.brivinia.mytv.R
import android.media.MediaPlayer
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.webkit.JavascriptInterface
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.widget.ImageView
import org.json.JSONObject
import unnamed.Logger
import vn.brivinia.mytv.model.StoryPlayInfoModel
import com.google.gson.Gson
import unnamed.StoryPageLoadClient
import vn.brivinia.mytv.mytvb2c.base.BaseB2CActivity
import java.io.IOException

class StoryB2CAudioPlayActivity : BaseB2CActivity() {
    private val dataKey = "StoryAudioPlayActivity:Data"

    private var storyData: StoryPlayInfoModel? = null
    private lateinit var webView: WebView
    private lateinit var playIcon: ImageView
    /**
     * Null before onCreate and after releasePlayer; setAudioSource and updatePlayIcon dereference
     * it with !!, so they must run only while it exists.
     */
    var mediaPlayer: MediaPlayer? = null

    override fun onBackPressed() {
        releasePlayer()
        super.onBackPressed()
    }

    /**
     * Nulling the field makes a second call a no-op, since run is skipped on null; back press
     * followed by onDestroy therefore releases only once.
     */
    private fun releasePlayer() {
        mediaPlayer?.run {
            reset()
            release()
            mediaPlayer = null
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_audio_play)

        lockKeys()

        setLogoBackground()

        playIcon = findViewById<View>(R.id.playIcon) as ImageView
        playIcon.setImageResource(R.drawable.ic_play)

        webView = findViewById<View>(R.id.webView) as WebView
        val webSettings = webView.settings
        webSettings.javaScriptEnabled = true
        // Page scripts reach the Javascript instance under the name "Android"; its only method
        // logs.
        webView.addJavascriptInterface(Javascript(), "Android")
        webView.webChromeClient = WebChromeClient()

        // A null or empty extra leaves storyData null, so no page is loaded and the name is not
        // set.
        intent.getStringExtra("data")?.let {
            if (!TextUtils.isEmpty(it)) {
                storyData = Gson().fromJson(it, StoryPlayInfoModel::class.java)
                storyData?.let { data ->
                    if (!TextUtils.isEmpty(data.audioUrl)) {
                        webView.loadUrl("file:///android_asset/story/index.html")
                        // the name goes in as an escaped JS string literal
                        val js =
                            "javascript:(function(){document.getElementById('audio_story_name').textContent=${JSONObject.quote(data.storyName)};})()"
                        // The client receives the activity and the script; the story name passes
                        // through JSONObject.quote, so quotes in it cannot end the string literal.
                        webView.webViewClient = StoryPageLoadClient(this, js)
                    }
                }
            }
        }
        // The icon toggles playback and then shows the new state.
        playIcon.setOnClickListener {
            mediaPlayer?.let { if (it.isPlaying) it.pause() else it.start() }
            updatePlayIcon()
        }
        // Focus starts on the play control so key input reaches its click listener.
        playIcon.requestFocus()

        mediaPlayer = MediaPlayer()
        // A prepared story starts at once.
        mediaPlayer?.setOnPreparedListener { player ->
            player.start()
            updatePlayIcon()
        }
        // After playback ends isPlaying is false, so the icon returns to play.
        mediaPlayer?.setOnCompletionListener { updatePlayIcon() }
    }

    override fun onDestroy() {
        releasePlayer()
        super.onDestroy()
    }

    override fun onDetachedFromWindow() {
        webView.destroy()
        super.onDetachedFromWindow()
    }

    /**
     * The URL is set, then prepared asynchronously; playback begins in the prepared listener. An
     * IOException is only printed and the player stays unprepared.
     */
    fun setAudioSource(url: String) {
        try {
            mediaPlayer!!.run {
                setDataSource(url)
                prepareAsync()
            }
        } catch (e: IOException) {
            e.printStackTrace()
        }

    }

    /**
     * Shows pause while playing and play otherwise, so the icon names the action the next click
     * performs.
     */
    fun updatePlayIcon() {
        if (mediaPlayer!!.isPlaying) {
            playIcon.setImageResource(R.drawable.ic_pause)
        } else {
            playIcon.setImageResource(R.drawable.ic_play)
        }
    }

    inner class Javascript {
        @JavascriptInterface
        fun onClick() {
            Logger.log("OnClick")
        }
    }
}
