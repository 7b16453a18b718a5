/*
 * Collects a phone number on the OTP step of password recovery and, once it passes a non-empty
 * check, sends it to the presenter together with the OTP id from the fragment arguments. The OTP
 * id and a saved phone come in through newInstance and are read in onCreate; a null arguments
 * bundle throws there. The view and its click handlers are built once and kept in binding. A
 * successful reply opens the new-password screen with the saved phone. Errors with certain call
 * ids open a two-button dialog instead of the shared error path.
 */
package vn.brivinia.mytv.views.support.newlayout.fragment

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import unnamed.ApiCallback
import androidx.databinding.DataBindingUtil
import unnamed.onError
import unnamed.showMessage
import unnamed.ForgotPasswordView
import unnamed.FragmentForgotPasswordByPhoneOtpBinding
import vn.brivinia.mytv.R
import vn.brivinia.mytv.base.activity.BaseActivity
import vn.brivinia.mytv.base.fragment.BaseFragmentPresenter
import vn.brivinia.mytv.dialog.TwoButtonDialog
import vn.brivinia.mytv.keyboard.KeyBoard
import vn.brivinia.mytv.views.support.account.activity.LoginActivity
import java.util.concurrent.Callable

class ForgotPasswordByPhoneOtpFragment :
    BaseFragmentPresenter<ForgotPasswordView>(),
    ApiCallback {
    private var binding: FragmentForgotPasswordByPhoneOtpBinding? = null

    private var phone: String = "" // số điện thoại nhập trên bàn phím
    private var otpId: String = "" // otp id nhận qua arguments
    /**
     * Only this value is forwarded to ForgotPasswordNewPassFragment on success; the number typed
     * here goes only to sendOtp.
     */
    private var savedPhone: String = "" // số điện thoại nhận qua arguments

    private fun setupViews(binding: FragmentForgotPasswordByPhoneOtpBinding) {
        binding.title.text = getString(R.string.forgot_password_txt)
        binding.inputData.hint = getString(R.string.phone_number)
        // nhập số thuê bao
        binding.inputData.setOnClickListener {
            // Reads the field first so the on-screen keyboard opens prefilled with what is already
            // shown.
            this.phone = binding.inputData.text.toString()
            val builder = KeyBoard.KeyBoardBuilder()
            builder.setType("KeyBoard:TypeNumber")
            builder.setTitle(getString(R.string.title_enter_phone_number))
            builder.setDefaultVal(this.phone)
            val keyBoard = builder.build()
            keyBoard.setCallBack(object : KeyBoard.DataCallback {
                override fun data(outData: String?, type: String?) {
                    // The keyboard result replaces both the stored phone and the shown text; a
                    // null result throws on the !!.
                    this@ForgotPasswordByPhoneOtpFragment.phone = outData!!
                    binding.inputData.text = this@ForgotPasswordByPhoneOtpFragment.phone
                }
            })
            keyBoard.show(this)
        }

        binding.back.setOnClickListener {
            activity?.onBackPressed()
        }

        binding.next.setOnClickListener {
            // Re-reads the field at submit time, so the check and the request use the displayed
            // text even if no keyboard callback ran.
            this.phone =
                binding.inputData.text.toString()

            if (isPhoneValid()) {
                presenter.sendOtp(
                    otpId, phone
                )
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The default passed to getString only covers a missing key; a null arguments bundle
        // throws on the !!.
        otpId = arguments!!.getString("otp_id", "")
        savedPhone = arguments!!.getString("phone", "")
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // Inflating only while binding is null keeps the same view hierarchy and listeners when
        // the view is created again, so setupViews runs once per fragment instance.
        if (binding == null) {
            binding = DataBindingUtil.inflate(
                inflater,
                R.layout.fragment_forgot_password_by_phone_otp,
                container,
                false
            ) as FragmentForgotPasswordByPhoneOtpBinding
            setupViews(binding!!)
        }

        return binding!!.root
    }

    /**
     * Any success reply, whatever its body or id, pushes the new-password step onto the back stack
     * with savedPhone; the cast requires the host activity to be a LoginActivity.
     */
    override fun onResponse(body: Any?, id: Int, response: String) {
        (activity as LoginActivity).changeFragmentAddBackStack(
            ForgotPasswordNewPassFragment.newInstance(savedPhone), "ForgotPassByEmailSuccessFragmentPresenter"
        ) // chuyển màn hình tạo mật khẩu mới
    }

    override fun <T : Any?> showError(
        message: CharSequence,
        callId: Int,
        func: Callable<T>,
        hasCancel: Boolean
    ) {
        // For call ids 48, 50 or 53 the message goes into a dialog whose left button finishes the
        // whole activity and whose right button runs no action here; every other id goes to the
        // shared onError handler along with the retry callable.
        if (callId == 48 || callId == 50 || callId == 53) {
            val twoButtonDialog = TwoButtonDialog.newInstance(
                message.toString(), getString(R.string.action_re_type), getString(R.string.action_exit)
            )
            twoButtonDialog.callback = object : TwoButtonDialog.Callback {
                override fun onLeftButton() {
                    activity?.finish()
                }

                override fun onRightButton() {
                }
            }
            twoButtonDialog.show(
                (activity as BaseActivity).supportFragmentManager, "TwoButtonDialog"
            )
        } else {
            onError(message, callId, func, hasCancel)
        }
    }

    // kiểm tra số điện thoại
    private fun isPhoneValid(): Boolean {
        // Only emptiness is checked, so any non-empty text is passed on to sendOtp.
        return if (TextUtils.isEmpty(this.phone)) {
            showMessage(R.string.phone_number_is_empty)

            false
        } else {
            true
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        /**
         * Stores both values under the keys onCreate reads back: otpId is sent with the OTP
         * request and phone is carried to the next step.
         */
        fun newInstance(otpId: String, phone: String): ForgotPasswordByPhoneOtpFragment {
            val args = Bundle()
            args.putString("otp_id", otpId)
            args.putString("phone", phone)

            val fragment = ForgotPasswordByPhoneOtpFragment()
            fragment.arguments = args

            return fragment
        }
    }
}
