package unnamed

import android.webkit.WebView
import android.webkit.WebViewClient

/**
 * WebView client of the audio story page: once the page has loaded it runs [script] (a
 * "javascript:" URL) in it.
 */
class StoryPageLoadClient(@Suppress("UNUSED_PARAMETER") host: Any, private val script: String) : WebViewClient() {
    override fun onPageFinished(view: WebView, url: String?) {
        super.onPageFinished(view, url)
        view.loadUrl(script)
    }
}
