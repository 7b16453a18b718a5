/*
 * Asks a two-way question with a message and two buttons, and their texts default to the retry and
 * ignore strings. The factory packs the three texts into the arguments, onCreate copies them into
 * fields, and createContentView inflates the layout, fills in the texts and wires the clicks. Each
 * button dismisses the dialog first; OK then calls onRightButton and cancel calls onLeftButton. A
 * long press on OK starts HiddenFeatureActivity instead. isCancelable is forced to false, so back
 * and outside touches do not cancel the dialog.
 */
package vn.brivinia.mytv.dialog

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import unnamed.ContextUtils

import vn.brivinia.mytv.R
import vn.brivinia.mytv.base.BaseDialogFragment
import vn.brivinia.mytv.views.hidden.HiddenFeatureActivity
import vn.brivinia.mytv.widget.CustomButton

class TwoButtonDialog : BaseDialogFragment() {
    interface Callback {
        fun onLeftButton()
        fun onRightButton()
    }

    /**
     * When null, both buttons only dismiss the dialog.
     */
    var callback: Callback? = null
    private var message: CharSequence = ""
    private var okButtonText: CharSequence = ""
    private var cancelButtonText: CharSequence = ""

    companion object Factory {
        @JvmStatic
        fun newInstance(msg: CharSequence, btnOkText: CharSequence, btnCancelText: CharSequence): TwoButtonDialog {
            val dialog = TwoButtonDialog()
            val args = Bundle()
            args.putCharSequence("message", msg)
            args.putCharSequence("button_ok_text", btnOkText)
            args.putCharSequence("button_cancel_text", btnCancelText)
            dialog.arguments = args
            return dialog
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        message = arguments!!.getCharSequence("message", "")
        // The fallback strings are used only when a key is missing, and newInstance always sets
        // all three keys.
        okButtonText = arguments!!.getCharSequence("button_ok_text", getString(R.string.action_retry))
        cancelButtonText = arguments!!.getCharSequence("button_cancel_text", getString(R.string.action_ignore))
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return ContextUtils.createDialog(activity)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return createContentView(inflater, container)
    }

    private fun createContentView(inflater: LayoutInflater?, container: ViewGroup?): View {
        val view = inflater!!.inflate(R.layout.two_button_alertdialog_fragment, container, false)
        // toString discards spans before the HTML parse, so styling has to be written as tags.
        view.findViewById<TextView>(R.id.message).text = Html.fromHtml(message.toString())
        view.findViewById<CustomButton>(R.id.button_ok).text = okButtonText
        view.findViewById<CustomButton>(R.id.button_ok).setOnClickListener {
            dismiss()
            // OK maps to the right-hand callback and cancel to the left-hand one.
            callback?.onRightButton()
        }
        view.findViewById<CustomButton>(R.id.button_cancel).text = cancelButtonText
        view.findViewById<CustomButton>(R.id.button_cancel).setOnClickListener {
            dismiss()
            callback?.onLeftButton()
        }
        // Long press on the OK button opens the hidden feature screen
        view.findViewById<CustomButton>(R.id.button_ok).setOnLongClickListener {
            val context: Context? = activity
            if (context != null) {
                val intent = Intent(context, HiddenFeatureActivity::class.java)
                context.startActivity(intent, null)
            }
            // Returning true consumes the long press, so no normal click, and no dismiss, follows
            // it.
            return@setOnLongClickListener true
        }
        // This is set while the view is being built, after onCreate has run.
        isCancelable = false
        return view
    }
}
