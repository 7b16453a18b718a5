/*
 * Asks for a passcode and lets the caller continue only when the typed text equals the expected
 * value. newInstance puts the expected passcode in the arguments, and onCreate reads it back with
 * a built-in fallback. onCreateView inflates the layout once and wires both buttons. Back presses
 * and outside taps cannot cancel the dialog, so it closes only through Close, which calls onClose,
 * or a matching Next, which calls onNext. In both cases dismiss runs before the callback.
 */
package vn.brivinia.mytv.dialog

import android.app.Dialog
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import unnamed.DialogSecurityBinding
import unnamed.Utils
import vn.brivinia.mytv.R
import vn.brivinia.mytv.base.BaseDialogFragment

class SecurityDialog : BaseDialogFragment() {
    private var password: String = ""
    private var binding: DialogSecurityBinding? = null
    var callback: SecurityCallback? = null

    interface SecurityCallback {
        fun onNext()
        fun onClose()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The fallback applies only when the "password" key is missing or maps to null, not when
        // the caller passed an empty string.
        password = arguments!!.getString("password", "6321")
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return Utils.createDialogSelectConfig(activity)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        if (binding == null) {
            binding = DataBindingUtil.inflate(
                inflater, R.layout.dialog_security, container, false
            ) as DialogSecurityBinding
            setupListeners(binding!!)
        }
        // Applied on every view creation, so the dialog stays non-cancellable even when the cached
        // binding is returned.
        setCancelable(false)
        return binding!!.root
    }

    private fun setupListeners(binding: DialogSecurityBinding) {
        binding.buttonClose.setOnClickListener {
            dismiss()
            if (callback != null) {
                callback!!.onClose()
            }
        }
        binding.buttonNext.setOnClickListener {
            // The comparison below is exact, so case and surrounding spaces must match.
            val input = binding.inputPassword.getText()
                .toString()
            // Empty input and wrong input each show their own toast and leave the dialog open for
            // another try.
            if (!TextUtils.isEmpty(input)) {
                if (password == input) {
                    dismiss()
                    if (callback != null) {
                        callback!!.onNext()
                    }
                } else {
                    Toast.makeText(
                        activity, R.string.security_passcode_not_matched, Toast.LENGTH_SHORT
                    ).show()
                }
            } else {
                Toast.makeText(
                    activity, R.string.security_passcode_empty, Toast.LENGTH_SHORT
                ).show()
            }
        }
    }

    companion object SecurityDialogFactory {
        fun newInstance(password: String): SecurityDialog {
            val args = Bundle()
            args.putString("password", password)
            val fragment = SecurityDialog()
            fragment.arguments = args
            return fragment
        }
    }
}
