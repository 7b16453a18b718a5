/*
 * Shows a text story: the JSON argument is parsed into a Story, whose HTML content is wrapped in
 * white, 1.5 line-height styling and loaded into a transparent WebView, with the title in
 * capitals. onCreateView inflates the layout and finds the views, and onActivityCreated, which
 * runs after it, fills them in.
 */
package vn.brivinia.mytv.mytvb2c.view.story.fragment

import android.app.Fragment
import android.graphics.Color
import android.os.Bundle
import vn.brivinia.mytv.R
import androidx.core.content.ContextCompat
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.ImageView
import android.widget.TextView

import com.google.gson.Gson
import unnamed.Story

class StoryB2CTextPlayFragment : Fragment() {

    private var story: Story? = null
    private var webView: WebView? = null
    private var titleView: TextView? = null

    companion object {
        fun newInstance(data: String): StoryB2CTextPlayFragment {
            val fragment = StoryB2CTextPlayFragment()
            val args = Bundle()
            args.putString("data", data)
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Needs the fragment attached, since the drawables are resolved through activity.
     */
    fun applyBackgrounds(view: View) {
        view.findViewById<ImageView>(R.id.logo).background = ContextCompat.getDrawable(activity,
                2131165498)
        view.findViewById<ImageView>(2131296615).background = ContextCompat.getDrawable(activity,
                2131165413)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val data = arguments.getString("data")
        // Missing or empty data leaves the page and title blank.
        if (!TextUtils.isEmpty(data)) {
            story = Gson().fromJson(data, Story::class.java)
            story?.let {
                // The content is inserted as is, so its own markup is rendered inside the styled
                // div.
                val html = "<div style='color:white; line-height:1.5'>${it.content}</div>"
                // The UTF-8 encoding lets non-ASCII text render correctly.
                webView!!.loadDataWithBaseURL(null, html, "text/html", "UTF-8", null)
                // Renders text at 130 percent of the normal size.
                webView!!.settings.textZoom = 130
                // Kotlin's uppercase() uses the root locale, so the result does not depend on the
                // device language.
                titleView!!.text = story!!.title.uppercase()
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater?, container: ViewGroup?,
                              savedInstanceState: Bundle?): View {
        val view = inflater!!.inflate(2131427452, container, false)
        applyBackgrounds(view)
        webView = view.findViewById<View>(2131296825) as WebView
        // A transparent background lets the layout's background show behind the white text.
        webView!!.setBackgroundColor(Color.TRANSPARENT)
        titleView = view.findViewById<View>(2131296826) as TextView
        return view
    }
}
