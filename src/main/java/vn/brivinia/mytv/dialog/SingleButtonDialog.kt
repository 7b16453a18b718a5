/*
 * Shows a message dialog that cannot be cancelled and has one button, which dismisses it and then
 * notifies an optional callback. newInstance puts only the message in the arguments. onCreate
 * reads the message, and the button label falls back to the OK string because newInstance never
 * sets "button_text". The message is parsed with Html.fromHtml, so markup in it is rendered rather
 * than shown as text.
 */
package vn.brivinia.mytv.dialog

import android.app.Dialog
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import unnamed.Utils
import vn.brivinia.mytv.R
import vn.brivinia.mytv.base.BaseDialogFragment
import vn.brivinia.mytv.widget.CustomButton

class SingleButtonDialog : BaseDialogFragment() {
    private var message: CharSequence = ""
    private var buttonText: CharSequence = ""

    interface SingleButtonCallback {
        fun onCallback()
    }

    var callback: SingleButtonCallback? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // An absent message gives an empty string, so the dialog shows just the button.
        message = arguments!!.getCharSequence("message", "")
        buttonText = arguments!!.getCharSequence("button_text", getString(R.string.action_ok))
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return Utils.createDialog(activity)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.dialog_single_button, container, false)
        // Without this, back presses or outside taps could close the dialog without calling the
        // callback.
        setCancelable(false)
        setupViews(view)
        return view
    }

    private fun setupViews(view: View) {
        // toString drops any spans on the incoming CharSequence, so only HTML tags in the text,
        // such as bold tags, give formatting.
        view.findViewById<TextView>(R.id.message).text = Html.fromHtml(message.toString())
        view.findViewById<CustomButton>(R.id.button_ok).text = buttonText
        view.findViewById<CustomButton>(R.id.button_ok).setOnClickListener {
            // The dialog is dismissed first, so the callback runs after the dismissal has been
            // requested.
            dismiss()
            if (callback != null) {
                callback!!.onCallback()
            }
        }
    }

    companion object SingleButtonFactory {
        /**
         * Lets Java callers use SingleButtonDialog.newInstance(...) without naming the companion
         * object.
         */
        @JvmStatic
        fun newInstance(msg: CharSequence): SingleButtonDialog {
            val args = Bundle()
            args.putCharSequence("message", msg)
            val fragment = SingleButtonDialog()
            fragment.arguments = args
            return fragment
        }
    }
}
