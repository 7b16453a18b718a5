/*
 * Shows a centered, content-sized dialog with a six-character pairing code, one character per text
 * view, and an icon that reflects whether the remote is connected. newInstance stores the code and
 * the starting connection flag in the fragment arguments. onCreateView reads the flag, sets the
 * icon and wires the buttons, and onViewCreated then fills in the code. The connect button only
 * flips isConnectRemoted and swaps the icon locally. The close button dismisses the dialog and
 * then notifies the listener through cancelConnect.
 */
package vn.brivinia.mytv.views.remote

import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Button
import android.widget.ImageView

import androidx.appcompat.widget.AppCompatTextView

import unnamed.DebugLogger

import vn.brivinia.mytv.R
import vn.brivinia.mytv.base.BaseDialogFullScreen

class RemoteConnectDialog : BaseDialogFullScreen() {

    /**
     * Set by the host to hear about cancellation; when null, the close button only dismisses the
     * dialog.
     */
    var listener: ConnectListener? = null

    /**
     * Overwritten from the arguments in onCreateView, so a value assigned before the view exists
     * does not survive.
     */
    var isConnectRemoted = false

    companion object {
        /**
         * Create a new instance.
         * @return new instance.
         */
        @JvmStatic
        fun newInstance(generateCode: String, isConnectRemoted: Boolean): RemoteConnectDialog {
            // Arguments are restored when the fragment is recreated, unlike plain fields such as
            // listener, which must be set again by the host.
            val args = Bundle()
            val fragment = RemoteConnectDialog()
            args.putString("generateCode", generateCode)
            args.putBoolean("isConnectRemoted", isConnectRemoted)
            fragment.arguments = args
            return fragment
        }

    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // Sizes the window to its content and centers it; the window is assumed non-null once the
        // base dialog is built.
        dialog.window!!.setLayout(
            WindowManager.LayoutParams.WRAP_CONTENT,
            WindowManager.LayoutParams.WRAP_CONTENT
        )
        dialog.window!!.setGravity(Gravity.CENTER)
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val rootView = inflater.inflate(R.layout.dialog_remote_connect, container)
        // Falls back to false when the arguments or the key are missing.
        isConnectRemoted = arguments?.getBoolean("isConnectRemoted", false) ?: false
        DebugLogger.debug(isConnectRemoted)
        if (isConnectRemoted) {
            rootView.findViewById<ImageView>(R.id.imageviewRemote)?.setImageResource(R.drawable.ic_remote_connect)
        } else {
            rootView.findViewById<ImageView>(R.id.imageviewRemote)?.setImageResource(R.drawable.ic_remote_off)
        }

        rootView.findViewById<Button>(R.id.btnClose).setOnClickListener(object :
            View.OnClickListener {
            override fun onClick(v: View?) {
                dismiss()
                // Dismisses first, so the listener runs while the dialog is already closing.
                listener?.cancelConnect()
            }

        })
        rootView.findViewById<Button>(R.id.btnConnect).setOnClickListener {
            // Toggles only the local flag and icon, and nothing is reported or stored; starting
            // from false, one tap shows ic_remote_connect and a second tap shows ic_remote_off.
            isConnectRemoted = !isConnectRemoted
            if (isConnectRemoted) {
                rootView.findViewById<ImageView>(R.id.imageviewRemote)?.setImageResource(R.drawable.ic_remote_connect)
            } else {
                rootView.findViewById<ImageView>(R.id.imageviewRemote)?.setImageResource(R.drawable.ic_remote_off)
            }
        }
        return rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val generateCode = arguments?.getString("generateCode")
        // A null code leaves the six text views at their layout defaults; a non-null code must
        // have at least six characters, since indexes 0 to 5 are read, so "482915" puts 4 in
        // tv_pair_1 and 5 in tv_pair_6.
        if (generateCode != null) {
            view!!.findViewById<AppCompatTextView>(R.id.tv_pair_1).text = generateCode[0].toString()
            view!!.findViewById<AppCompatTextView>(R.id.tv_pair_2).text = generateCode[1].toString()
            view!!.findViewById<AppCompatTextView>(R.id.tv_pair_3).text = generateCode[2].toString()
            view!!.findViewById<AppCompatTextView>(R.id.tv_pair_4).text = generateCode[3].toString()
            view!!.findViewById<AppCompatTextView>(R.id.tv_pair_5).text = generateCode[4].toString()
            view!!.findViewById<AppCompatTextView>(R.id.tv_pair_6).text = generateCode[5].toString()
        }
    }

    /**
     * Implemented by the host to react when the user closes the dialog.
     */
    interface ConnectListener {
        fun cancelConnect()
    }
}
