/*
 * NotificationDetailFragment shows one notification's full HTML text in a WebView inside the step
 * layout built by BaseStepFragment, with a single back button. The notification comes in as a JSON
 * string in the fragment arguments. onCreate parses it into notifyModel before the base
 * onCreateView calls onContentViewCreated, which loads messageFullContent. Any button click hands
 * control back to the hosting NotifyListActivity.
 */
package vn.brivinia.mytv.views.notify.fragment

import android.os.Bundle
import androidx.core.content.ContextCompat
import android.text.TextUtils
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.LinearLayout
import unnamed.ActionItem
import com.google.gson.Gson
import vn.brivinia.mytv.R
import vn.brivinia.mytv.model.NotifyModel
import vn.brivinia.mytv.views.notify.activity.NotifyListActivity
import vn.brivinia.mytv.views.temp_popup.BaseStepFragment

class NotificationDetailFragment : BaseStepFragment() {
    companion object {
        private val ARG_DATA = "NotificationDetailFragment:Data"

        /**
         * Puts the JSON text under ARG_DATA, which is the only place onCreate reads it from, so
         * instances should be made through this factory.
         */
        fun newInstance(data: String): NotificationDetailFragment {
            val fragment = NotificationDetailFragment()
            val arguments = Bundle()
            arguments.putString(ARG_DATA, data)
            fragment.arguments = arguments
            return fragment
        }
    }

    var notifyModel: NotifyModel? = null

    override fun populateButtons(buttons: MutableList<ActionItem>) {
        val content = this.getString(R.string.action_back)
        // This is the only button, and onButtonClick never checks which item was clicked, so the
        // id 1L is not used for routing.
        buttons.add(ActionItem(1L, content))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing key yields "", and an empty string skips parsing, so notifyModel stays null.
        val data = arguments.getString(ARG_DATA, "")
        if (!TextUtils.isEmpty(data)) {
            notifyModel = Gson().fromJson(data, NotifyModel::class.java)
        }
    }

    override fun onContentViewCreated(contentView: LinearLayout) {
        contentView.removeAllViews()
        contentView.setPadding(0, 0, 0, 0)
        // The WebView is built in code and replaces everything in the base content pane, so it
        // fills the pane without padding.
        val webView = WebView(this.activity)
        val webSettings = webView.settings
        webSettings.layoutAlgorithm = WebSettings.LayoutAlgorithm.SINGLE_COLUMN
        webView.setBackgroundColor(ContextCompat.getColor(activity, android.R.color.white))
        webView.layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT)
        contentView.addView(webView)
        // With a null base URL the HTML string is rendered as given, and a null notifyModel passes
        // null as the data.
        webView.loadDataWithBaseURL(null, notifyModel?.messageFullContent, "text/html", "UTF-8", null)
    }

    /**
     * Casts the host to NotifyListActivity, so hosting this fragment in any other activity throws
     * ClassCastException.
     */
    override fun onButtonClick(button: ActionItem) {
        (activity as NotifyListActivity).onBackPressed()
    }
}
