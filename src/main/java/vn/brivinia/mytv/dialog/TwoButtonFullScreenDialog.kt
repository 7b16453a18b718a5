/*
 * Shows a full-screen confirmation dialog with an HTML-formatted message and two labelled buttons,
 * and reports the choice through an optional ButtonListener. newInstance puts the texts into the
 * fragment arguments, onCreate copies them into private fields, and createView binds them to the
 * inflated layout. Each button first dismisses the dialog and then notifies the callback, if one
 * is set.
 */
package vn.brivinia.mytv.dialog

import android.app.Dialog
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import unnamed.ContextUtils

import vn.brivinia.mytv.R
import vn.brivinia.mytv.base.BaseDialogFullScreen
import vn.brivinia.mytv.widget.CustomButton
import vn.brivinia.mytv.widget.CustomTextView

class TwoButtonFullScreenDialog : BaseDialogFullScreen() {
    // Listener interface
    interface ButtonListener {
        fun onLeftButton()
        fun onRightButton()
    }

    // Properties
    private var messageText: CharSequence = ""
    private var okText: CharSequence = ""
    private var cancelText: CharSequence = ""
    /**
     * Assigned directly by the caller and not kept in the arguments bundle, unlike the three
     * texts.
     */
    var callback: ButtonListener? = null


    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return ContextUtils.createDialog(getActivity())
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
        val bottomButtonSheetView = inflater.inflate(R.layout.dialog_two_button_fullscreen, container, false)

        // Initialize message
        val message = bottomButtonSheetView.findViewById<CustomTextView>(R.id.message)
        // The message is parsed as HTML, so tags in it are rendered rather than shown literally.
        message.text = Html.fromHtml(messageText.toString())


        // Initialize OK button
        val okButton = bottomButtonSheetView.findViewById<CustomButton>(R.id.button_ok)
        okButton.text = okText
        // The OK button maps to onRightButton, and dismiss runs before the callback is notified.
        bottomButtonSheetView.findViewById<CustomButton>(R.id.button_ok).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                dismiss()
                callback?.onRightButton()

            }
        })

        // Initialize cancel button
        val cancelButton = bottomButtonSheetView.findViewById<CustomButton>(R.id.button_cancel)
        cancelButton.text = cancelText
        // The cancel button maps to onLeftButton.
        bottomButtonSheetView.findViewById<CustomButton>(R.id.button_cancel).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                dismiss()
                callback?.onLeftButton()
            }
        })

        // The back key and touches outside cannot close the dialog, so only the two buttons do.
        this.setCancelable(false)
        return bottomButtonSheetView
    }

    companion object {
        fun newInstance(msg: CharSequence, btnOkText: CharSequence, btnCancelText: CharSequence): TwoButtonFullScreenDialog {
            val dialog = TwoButtonFullScreenDialog()
            val args = Bundle()
            // These keys must match the ones onCreate reads.
            args.putCharSequence("message", msg)
            args.putCharSequence("button_ok_text", btnOkText)
            args.putCharSequence("button_cancel_text", btnCancelText)
            dialog.arguments = args
            return dialog
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // arguments!! throws if the fragment has no bundle. The defaults apply only when a key is
        // absent or null, so with newInstance, whose parameters are non-null, the retry and ignore
        // labels are never used.
        messageText = arguments!!.getCharSequence("message", "")
        okText = arguments!!.getCharSequence("button_ok_text", getString(R.string.action_retry))
        cancelText = arguments!!.getCharSequence("button_cancel_text", getString(R.string.action_ignore))
    }
}
