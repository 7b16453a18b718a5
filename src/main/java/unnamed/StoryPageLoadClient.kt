package unnamed

import android.webkit.WebView
import android.webkit.WebViewClient
import com.google.gson.Gson
import vn.brivinia.mytv.model.StoryPlayInfoModel
import vn.brivinia.mytv.mytvb2c.view.story.activity.StoryB2CAudioPlayActivity

/**
 * WebView client of the audio story page: once the page has loaded it runs [script] (a
 * "javascript:" URL) in it, then loads the story's audio into the [host]'s player, which starts
 * it when prepared.
 */
class StoryPageLoadClient(private val host: StoryB2CAudioPlayActivity, private val script: String) : WebViewClient() {
    override fun onPageFinished(view: WebView, url: String?) {
        super.onPageFinished(view, url)
        view.loadUrl(script)
        host.setAudioSource(Gson().fromJson(host.intent.getStringExtra("data"), StoryPlayInfoModel::class.java).audioUrl)
    }
}
