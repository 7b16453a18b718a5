/*
 * Lets the user type and confirm a new password after OTP recovery and submits it to the presenter
 * under the phone number received in the arguments. Both password fields open the shared on-screen
 * keyboard in password mode and write the result back into the field and a matching property. On
 * submit the fields are re-read and checked in a fixed order, and only the Utils.md5 hash of the
 * new password is sent. A successful reply stores the phone and hash through iPref, shows a toast
 * and restarts the application through MainApp.
 */
package vn.brivinia.mytv.views.support.newlayout.fragment

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import unnamed.ApiCallback
import androidx.databinding.DataBindingUtil
import unnamed.showMessage
import unnamed.ForgotPasswordView
import unnamed.FragmentForgotPasswordNewPassBinding
import unnamed.ToastUtils
import unnamed.Utils
import vn.brivinia.mytv.R
import vn.brivinia.mytv.base.fragment.BaseFragmentPresenter
import vn.brivinia.mytv.common.MainApp
import vn.brivinia.mytv.keyboard.KeyBoard

class ForgotPasswordNewPassFragment :
    BaseFragmentPresenter<ForgotPasswordView>(),
    ApiCallback {
    private var binding: FragmentForgotPasswordNewPassBinding? = null
    /**
     * Each holds the last text seen in its field; submit refreshes both from the views before
     * validation.
     */
    private var newPass: String = ""
    private var confirmPass: String = ""
    private var phone: String = ""

    private fun setupViews(binding: FragmentForgotPasswordNewPassBinding) {
        binding.inputNewPass.inputFormat = "password"
        binding.inputNewPass1.inputFormat = "password"

        // nhập mật khẩu mới
        binding.inputNewPass.hint = getString(R.string.enter_new_password)
        binding.inputNewPass.setOnClickListener {
            // Seeding the keyboard with the field's current text lets the user edit it rather than
            // retype it.
            this.newPass = binding.inputNewPass.text.toString()
            val builder = KeyBoard.KeyBoardBuilder()

            builder.setType("KeyBoard:TypePasswordText")
            builder.setTitle(getString(R.string.enter_new_password))
            builder.setDefaultVal(this.newPass)
            val keyBoard = builder.build()
            keyBoard.setCallBack(object : KeyBoard.DataCallback {
                override fun data(outData: String?, type: String?) {
                    // A null keyboard result throws on the !!; otherwise the value replaces both
                    // the property and the shown text.
                    this@ForgotPasswordNewPassFragment.newPass = outData!!
                    binding.inputNewPass.text = this@ForgotPasswordNewPassFragment.newPass
                }
            })
            keyBoard.show(this)
        }

        // nhập lại mật khẩu mới
        binding.inputNewPass1.hint = getString(R.string.re_enter_password)
        // Mirrors the first field's handler, but writes into confirmPass and the second input.
        binding.inputNewPass1.setOnClickListener {
            this.confirmPass = binding.inputNewPass1.text.toString()
            val builder = KeyBoard.KeyBoardBuilder()

            builder.setType("KeyBoard:TypePasswordText")
            builder.setTitle(getString(R.string.re_enter_password))
            builder.setDefaultVal(this.confirmPass)
            val keyBoard = builder.build()
            keyBoard.setCallBack(object : KeyBoard.DataCallback {
                override fun data(outData: String?, type: String?) {
                    this@ForgotPasswordNewPassFragment.confirmPass = outData!!
                    binding.inputNewPass1.text = this@ForgotPasswordNewPassFragment.confirmPass
                }
            })
            keyBoard.show(this)
        }

        binding.back.setOnClickListener {
            // Back here finishes the host activity instead of popping to the OTP step as that
            // screen's back button does.
            activity?.finish()
        }

        binding.submit.setOnClickListener {
            // Fields are re-read so validation sees what is on screen even if a keyboard callback
            // never ran.
            this.newPass =
                binding.inputNewPass.text.toString()
            this.confirmPass =
                binding.inputNewPass1.text.toString()
            if (isInputsValid()) {
                // The same hash is computed again from newPass in onResponse when the credentials
                // are stored.
                presenter.newPass(
                    phone, Utils.md5(newPass)
                )
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A null arguments bundle throws here, so the fragment has to be created through
        // newInstance.
        this.phone = arguments!!.getString("phone", "")
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // Inflating only while binding is null keeps the existing views and listeners when the
        // view is recreated, so setupViews runs once per instance.
        if (binding == null) {
            binding = DataBindingUtil.inflate(
                inflater,
                R.layout.fragment_forgot_password_new_pass,
                container,
                false
            ) as FragmentForgotPasswordNewPassBinding
            setupViews(binding!!)
        }

        return binding!!.root
    }

    override fun onResponse(body: Any?, id: Int, response: String) {
        // The hash is recomputed from the current newPass; the phone and hash are saved before the
        // toast and the application restart.
        iPref.saveUserInfo(phone, Utils.md5(newPass))
        ToastUtils.showToast(activity, getString(R.string.change_pass_success))
        MainApp.restartApplication(activity)
    }

    private fun isInputsValid(): Boolean {
        // Checks stop at the first failure and show one message, in this order: new password
        // empty, new password shorter than 6, confirmation empty, confirmation shorter than 6,
        // mismatch. For example, new "abc123" with confirmation "abc12" fails on the confirmation
        // length, not on the mismatch.
        if (TextUtils.isEmpty(newPass)) {
            var str = getString(R.string.support_new_password_input_empty)
            showMessage(str)

            return false
        } else if (newPass.length < 6) {
            var str = getString(R.string.password_must_be_more_than)
            showMessage(str)

            return false
        } else if (TextUtils.isEmpty(confirmPass)) {
            var str = getString(R.string.support_new_password_confirm_empty)
            showMessage(str)

            return false
        } else if (confirmPass.length < 6) {
            var str = getString(R.string.password_must_be_more_than)
            showMessage(str)

            return false
        } else if (newPass != confirmPass) {
            var str = getString(R.string.error_password_not_match)
            showMessage(str)

            return false
        }

        return true
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        /**
         * Stores phone under the key onCreate reads back; the OTP step passes its saved phone
         * here.
         */
        fun newInstance(phone: String): ForgotPasswordNewPassFragment {
            val args = Bundle()
            args.putString("phone", phone)

            val fragment = ForgotPasswordNewPassFragment()
            fragment.arguments = args

            return fragment
        }
    }
}
