/*
 * Second step of registration: it takes the phone and the OTP model JSON handed over by
 * RegisterFragment, collects the OTP code, password and confirmation through the on-screen
 * keyboard, and submits them with the OTP id to the presenter's sendOtp. The cancel button asks
 * the presenter to register the same phone again. successGetOtp then stores the returned model, so
 * later submits use its id. On successRegister it saves the phone and hashed password through
 * iPref and pushes the success fragment. Code 12 errors get their own dialog, and all other codes
 * go to onErrorAuthenticate.
 */
package vn.brivinia.mytv.views.support.newlayout.fragment

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.gson.Gson
import androidx.databinding.DataBindingUtil
import unnamed.onErrorAuthenticate
import unnamed.showMessage
import unnamed.LoginFormBinding
import unnamed.OtpRegistrationView
import unnamed.RegisterOtpView
import unnamed.ToastUtils as ToastHelper
import unnamed.Utils
import vn.brivinia.mytv.R
import vn.brivinia.mytv.base.activity.BaseActivity
import vn.brivinia.mytv.base.fragment.BaseFragmentPresenter
import vn.brivinia.mytv.dialog.SingleButtonDialog
import vn.brivinia.mytv.dialog.TwoButtonDialog
import vn.brivinia.mytv.keyboard.KeyBoard
import vn.brivinia.mytv.views.support.account.activity.RegisterActivity
import vn.brivinia.mytv.views.support.account.fragment.AccountUpdateVerifyPhoneSuccessFragment
import brivinia.mytv.data.model.response.OtpModel
import brivinia.mytv.data.model.response.PromotionModel

class RegisterOtpFragment : BaseFragmentPresenter<OtpRegistrationView>(), RegisterOtpView {

    private var binding: LoginFormBinding? = null
    private var otpModel: OtpModel? = null
    private var otpCode = ""
    private var password = ""
    private var confirmPassword = ""
    private var phone = ""
    private var promotion: PromotionModel? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Host must be RegisterActivity; the promotion decides which dialog code 12 gets.
        promotion = (activity as RegisterActivity).promotion

        // Arguments must come from newInstance; a fragment created without them throws here.
        val bundle = arguments!!
        val otpJson = bundle.getString("data", "")
        phone = bundle.getString("phone", "")
        // With an empty or missing "data" value, otpModel stays null until successGetOtp supplies
        // one, and submit dereferences it with !!.
        if (!TextUtils.isEmpty(otpJson)) otpModel = Gson().fromJson(otpJson, OtpModel::class.java)
    }

    private fun setupViews(binding: LoginFormBinding) {
        binding.inputOtp.setHint(getString(R.string.otp_from_your_phone))
        binding.inputOtp.setOnClickListener {


            // Each input seeds its keyboard from the current view text and writes the result back
            // to both field and view, like the phone input of the first step.
            otpCode = binding.inputOtp.text.toString()
            val keyboard = KeyBoard.KeyBoardBuilder().apply {
                setType("KeyBoard:TypeNumber")
                setTitle(getString(R.string.otp_from_your_phone))

                setDefaultVal(otpCode)
            }.build()
            keyboard.setCallBack(object : KeyBoard.DataCallback {

                override fun data(result: String, tag: String?) {
                    otpCode = result
                    binding.inputOtp.text = result
                }

            })
            keyboard.show(this)
        }

        binding.inputPass.inputFormat = "password"
        binding.inputPass.setHint(getString(R.string.password_title))
        binding.inputPass.setOnClickListener {


            password = binding.inputPass.text.toString()
            val keyboard = KeyBoard.KeyBoardBuilder().apply {
                // Both password inputs use the password keyboard type and the "password"
                // inputFormat; only the OTP input uses the number type.
                setType("KeyBoard:TypePasswordText")
                setTitle(getString(R.string.password_title))

                setDefaultVal(password)
            }.build()
            keyboard.setCallBack(object : KeyBoard.DataCallback {

                override fun data(result: String, tag: String?) {
                    password = result
                    binding.inputPass.text = result
                }

            })
            keyboard.show(this)
        }

        binding.inputPass1.inputFormat = "password"
        binding.inputPass1.setHint(getString(R.string.password_confirm_title))
        binding.inputPass1.setOnClickListener {
            confirmPassword = binding.inputPass1.text.toString()
            val keyboard = KeyBoard.KeyBoardBuilder().apply {
                setType("KeyBoard:TypePasswordText")
                setTitle(getString(R.string.password_confirm_title))
                setDefaultVal(confirmPassword)
            }.build()
            keyboard.setCallBack(object : KeyBoard.DataCallback {

                override fun data(result: String, tag: String?) {
                    confirmPassword = result
                    binding.inputPass1.text = result
                }

            })
            keyboard.show(this)
        }

        binding.cancelButton.setOnClickListener {
            // Repeats the first step's register call for the same phone to get a new code; the
            // returned model arrives in successGetOtp.
            presenter.register(phone)
        }

        binding.submitButton.setOnClickListener {
            // All three values are re-read from the views so validation and the request use
            // exactly what is displayed.
            otpCode = binding.inputOtp.text.toString()
            password = binding.inputPass.text.toString()
            confirmPassword = binding.inputPass1.text.toString()
            // Sends the OTP model's id as a string with the typed code and the plain password;
            // hashing happens only when the user info is saved.
            if (validateInput()) presenter.sendOtp(otpModel!!.id.toString(), otpCode, password)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // Inflates once and keeps the binding, so listeners and typed values survive view
        // recreation.
        if (binding == null) {
            binding = DataBindingUtil.inflate<LoginFormBinding>(
                inflater,
                R.layout.fragment_login_form,
                container,
                false
            )
            setupViews(binding!!)
        }
        return binding!!.root
    }


    override fun showErrorAuthenticate(msg: CharSequence, code: Int) {
        // Code 12 gets a re-type or exit dialog without a promotion and a single-button dialog
        // with one; the left button finishes the host and the right button refocuses the OTP
        // input.
        when (code) {
            12 -> {
                if (promotion == null)
                    TwoButtonDialog.newInstance(
                        msg.toString(),
                        getString(R.string.action_re_type),
                        getString(R.string.action_exit)
                    ).apply {
                        callback = object : TwoButtonDialog.Callback {
                            override fun onLeftButton() {
                                if (this@RegisterOtpFragment.promotion == null) this@RegisterOtpFragment.activity?.finish()
                                else dismiss()
                            }

                            override fun onRightButton() {
                                this@RegisterOtpFragment.binding!!.inputOtp.requestFocus()
                            }
                        }
                    }.show((activity as BaseActivity).supportFragmentManager, "TwoButtonDialog")
                else {
                    SingleButtonDialog.newInstance(msg.toString()).show(
                        (activity as BaseActivity).supportFragmentManager, "TwoButtonDialog"
                    )
                }
            }

            else -> onErrorAuthenticate(msg, code, iPref)
        }
    }

    override fun successGetOtp(msg: String, data: OtpModel) {
        // Replacing the model means the next submit sends the new OTP id, not the one received
        // from the first step.
        otpModel = data
        ToastHelper.showToast(activity, R.string.send_code_success_need_wait)
    }

    override fun successRegister(msg: String, model: PromotionModel?) {
        // Saves the phone with the Utils.md5 value of the password, not the password itself,
        // before showing the success screen with the server message and promotion model.
        iPref.saveUserInfo(phone, Utils.md5(password))
        (activity as RegisterActivity).changeFragmentAddBackStack(
            AccountUpdateVerifyPhoneSuccessFragment.newInstance(
                msg, model
            ), "AccountUpdateVerifyPhoneSuccessFragment"
        )
    }

    /**
     * Checks run in order and stop at the first failure with one message: OTP non-empty, password
     * non-empty, password at least 6 characters, confirmation non-empty and at least 6, then
     * equality. For example "abc12" fails at length 5 before the match check, and an empty
     * confirmation reuses the password_title message.
     */
    private fun validateInput(): Boolean {
        if (TextUtils.isEmpty(otpCode)) {
            showMessage(
                R.string.otp_number
            )
            return false
        }

        if (TextUtils.isEmpty(password)) {
            showMessage(
                R.string.password_title
            )
            return false
        }

        if (password.length < 6) {
            showMessage(
                R.string.password_invalid
            )
            return false
        }

        if (TextUtils.isEmpty(confirmPassword)) {
            showMessage(
                R.string.password_title
            )
            return false
        }

        if (confirmPassword.length < 6) {
            showMessage(
                R.string.password_invalid
            )
            return false
        }

        if (password != confirmPassword) {
            showMessage(
                R.string.password_do_not_match
            )
            return false
        }

        return true
    }

    companion object {
        /**
         * The "data" and "phone" keys must match those read in onCreate; json is the Gson form of
         * an OtpModel.
         */
        fun newInstance(phone: String, json: String): RegisterOtpFragment =
            RegisterOtpFragment().apply {
                arguments = Bundle().apply {
                    putString("data", json)
                    putString("phone", phone)
                }
            }
    }

    /**
     * Leaves binding set so onCreateView can return the cached view.
     */
    override fun onDestroyView() {
        super.onDestroyView()
    }
}
