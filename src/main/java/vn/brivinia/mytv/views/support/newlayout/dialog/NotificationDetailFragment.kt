/*
 * Shows a notification's full message in a full-screen dialog. newInstance stores a JSON string in
 * the arguments under "data", and onCreate parses it with Gson into a NotifyModel. onCreateView
 * inflates the layout once, hands it to bindContent to wire the close button and render the
 * message as HTML in the WebView, and then sets a solid-colour drawable as the dialog window's
 * background. The dialog itself comes from Utils.createDialogFullScreen in onCreateDialog.
 */
package vn.brivinia.mytv.views.support.newlayout.dialog

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.google.gson.Gson
import unnamed.NotificationDetailBinding
import unnamed.Utils
import vn.brivinia.mytv.base.BaseDialogFragment
import brivinia.mytv.data.model.response.NotifyModel

class NotificationDetailFragment : BaseDialogFragment() {
    private var notification: NotifyModel? = null
    var binding: NotificationDetailBinding? = null

    fun bindContent(binding: NotificationDetailBinding) {
        binding.close.setOnClickListener { dismiss() }
        // If the arguments carried no JSON, notification stays null, so the WebView gets no
        // content and only the close button is wired.
        notification?.let {
            binding.webView.setBackgroundColor(Color.TRANSPARENT)
            // The message is wrapped in a white font tag so it shows against the WebView's
            // transparent background; no base URL or history URL is passed.
            binding.webView.loadDataWithBaseURL(null, "<font color='#ffffff'>" + it.messageFullContent + "</font>",
                    "text/html",
                    "UTF-8", null)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // arguments!! throws when the fragment was not built through newInstance; a missing or
        // empty "data" value leaves notification null.
        val jsonString = arguments!!.getString("data", "")
        if (!TextUtils.isEmpty(jsonString)) {
            notification = Gson().fromJson(jsonString, NotifyModel::class.java)
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return Utils.createDialogFullScreen(activity)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The binding survives view recreation, so inflation and bindContent run only the first
        // time and later calls reuse the same root view.
        if (binding == null) {
            binding = DataBindingUtil.inflate<NotificationDetailBinding>(inflater, 2131427374, container, false)
            bindContent(binding!!)
        }

        dialog!!.window!!.setBackgroundDrawable(ColorDrawable(Color.parseColor("#CC222222")))
        return binding!!.root
    }

    companion object {
        fun newInstance(data: String): NotificationDetailFragment {
            val fragment = NotificationDetailFragment()

            val args = Bundle()
            args.putString("data", data)

            fragment.arguments = args
            return fragment
        }
    }
}
