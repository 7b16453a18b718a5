/*
 * Shows a dialog whose layout holds one OK button, and the Dialog object itself comes from
 * ContextUtils.createDialog. onCreate reads the message and button text arguments. onCreateView
 * inflates the webview layout, and setupViews wires the button to dismiss the dialog and then
 * notify callback.
 */
package vn.brivinia.mytv.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import unnamed.ContextUtils

import vn.brivinia.mytv.R
import vn.brivinia.mytv.base.BaseDialogFragment
import vn.brivinia.mytv.widget.CustomButton

class SingleButtonWithWebviewDialog : BaseDialogFragment() {
    interface Callback {
        fun onCallback()
    }

    /**
     * Optional; when null the button only dismisses the dialog.
     */
    var callback: Callback? = null

    companion object Factory

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The arguments are read here but not shown by this dialog
        val message: CharSequence = arguments!!.getCharSequence("message", "")
        val buttonText: CharSequence = arguments!!.getCharSequence("button_text", getString(R.string.action_ok))
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Replaces the base class dialog, so the window is whatever that helper builds for the
        // activity.
        return ContextUtils.createDialog(activity)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.single_button_webview_fragment, container, false)
        setupViews(view)
        return view
    }

    private fun setupViews(view: View) {
        view.findViewById<CustomButton>(R.id.button_ok).setOnClickListener {
            dismiss()
            callback?.onCallback()
        }
    }
}
