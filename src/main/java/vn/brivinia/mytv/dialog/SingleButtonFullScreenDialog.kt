/*
 * Shows a full-screen message with one button. The factory packs the message, an optional button
 * text and a cancelable flag into a Bundle. onCreate copies the message and button text into
 * fields, onCreateView applies the cancelable flag and hands the inflated view to setupViews, and
 * onActivityCreated puts a key listener on the created dialog. Pressing the button dismisses the
 * dialog and then notifies callback. Both listeners are plain properties, so the caller sets them
 * on the instance it shows.
 */
package vn.brivinia.mytv.dialog

import android.os.Bundle
import android.text.Html
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import vn.brivinia.mytv.R
import vn.brivinia.mytv.base.BaseDialogFullScreen
import vn.brivinia.mytv.widget.CustomButton

open class SingleButtonFullScreenDialog : BaseDialogFullScreen() {
    interface Callback {
        fun onCallback()
    }

    interface BackPressListener {
        fun onBackPress()
    }

    /**
     * Called after the button dismisses the dialog; when null the button only dismisses.
     */
    var callback: Callback? = null
    var onBackPress: BackPressListener? = null

    companion object Factory {
        @JvmStatic
        fun newInstance(msg: CharSequence, cancelable: Boolean = false): SingleButtonFullScreenDialog {
            val dialog = SingleButtonFullScreenDialog()
            val args = Bundle()
            args.putCharSequence("message", msg)
            args.putBoolean("cancelable", cancelable)
            dialog.arguments = args
            return dialog
        }

        fun newInstance(msg: CharSequence, btnText: CharSequence, cancelable: Boolean = false): SingleButtonFullScreenDialog {
            val dialog = SingleButtonFullScreenDialog()
            val args = Bundle()
            args.putCharSequence("message", msg)
            args.putCharSequence("button_text", btnText)
            args.putBoolean("cancelable", cancelable)
            dialog.arguments = args
            return dialog
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Both factories always set the message, so the empty default covers only arguments built
        // without that key.
        message = arguments!!.getCharSequence("message", "")
        buttonText = arguments!!.getCharSequence("button_text", getString(R.string.action_ok))
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Matching only ACTION_UP keeps the handler from running twice, once for the key press and
        // once for its release.
        dialog!!.setOnKeyListener { dialog, keyCode, event ->
            if (event.keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
                // Back is consumed; the dialog only closes when a back-press listener is set
                if (onBackPress != null) {
                    dismiss()
                    onBackPress?.onBackPress()
                }
                // Consuming the release keeps the dialog's default back handling from also
                // running.
                return@setOnKeyListener true
            }
            return@setOnKeyListener false
        }
    }

    private var message: CharSequence = ""
    private var buttonText: CharSequence = ""

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.single_button_fullscreen_fragment, container, false)
        // Defaults to false both here and in the factories, so back and outside touches do not
        // cancel the dialog unless the caller asks for it.
        isCancelable = arguments!!.getBoolean("cancelable", false)
        setupViews(view)
        return view
    }

    private fun setupViews(view: View) {
        // toString drops any spans on the message before it is parsed as HTML, so any styling must
        // be written as tags in the text.
        view.findViewById<TextView>(R.id.message).text = Html.fromHtml(message.toString())
        view.findViewById<CustomButton>(R.id.button_ok).text = buttonText
        view.findViewById<CustomButton>(R.id.button_ok).setOnClickListener {
            // Dismissing first means the callback runs while the dialog is already closing.
            dismiss()
            callback?.onCallback()
        }
    }
}
