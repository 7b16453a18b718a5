/*
 * Shows a dialog whose message is HTML rendered in a WebView, with two labelled buttons that
 * report the choice through an optional ButtonListener. onCreate reads the message and the button
 * labels from the fragment arguments, which the caller must supply, and createView binds them to
 * the inflated layout. Neither button dismisses the dialog; a click only forwards to the callback,
 * and without a callback it does nothing.
 */
package vn.brivinia.mytv.dialog

import android.app.Dialog
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView

import unnamed.ContextUtils

import vn.brivinia.mytv.R
import vn.brivinia.mytv.base.BaseDialogFragment
import vn.brivinia.mytv.widget.CustomButton

class TwoButtonWithWebviewDialog : BaseDialogFragment() {

    // Listener interface
    interface ButtonListener {
        fun onLeftButton()
        fun onRightButton()
    }

    // Properties
    private var messageText: CharSequence = ""
    private var okText: CharSequence = ""
    private var cancelText: CharSequence = ""
    var callback: ButtonListener? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return ContextUtils.createDialogPromotion(activity)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return createView(inflater, container)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    // Initialize Dialog
    private fun createView(inflater: LayoutInflater, container: ViewGroup?): View {
        val bottomButtonSheetView =
            inflater.inflate(R.layout.dialog_two_button_with_webview, container, false)

        // Initialize OK button
        val okButton = bottomButtonSheetView.findViewById<CustomButton>(R.id.button_ok)
        okButton.text = okText
        bottomButtonSheetView.findViewById<CustomButton>(R.id.button_ok)
            .setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View) {
                    // The OK button maps to onRightButton, and the cancel button below maps to
                    // onLeftButton.
                    callback?.onRightButton()
                }
            })

        // Initialize cancel button
        val cancelButton = bottomButtonSheetView.findViewById<CustomButton>(R.id.button_cancel)
        cancelButton.text = cancelText
        bottomButtonSheetView.findViewById<CustomButton>(R.id.button_cancel)
            .setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View) {
                    callback?.onLeftButton()
                }
            })

        val webView = bottomButtonSheetView.findViewById<WebView>(R.id.webView)
        // A transparent page background lets the dialog's own background show through.
        webView.setBackgroundColor(Color.TRANSPARENT)
        // With a null base URL the message loads as an inline UTF-8 HTML document that resolves
        // against about:blank, so relative links or resources in it have nothing to point to.
        webView.loadDataWithBaseURL(null, messageText.toString(), "text/html", "UTF-8", null)

        return bottomButtonSheetView
    }

    companion object {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The keys match those of the full-screen dialog. arguments!! throws when no bundle was
        // set, and absent labels fall back to the retry and ignore strings.
        messageText = arguments!!.getCharSequence("message", "")
        okText = arguments!!.getCharSequence(
            "button_ok_text",
            getString(R.string.action_retry)
        )
        cancelText = arguments!!.getCharSequence(
            "button_cancel_text",
            getString(R.string.action_ignore)
        )
    }
}
