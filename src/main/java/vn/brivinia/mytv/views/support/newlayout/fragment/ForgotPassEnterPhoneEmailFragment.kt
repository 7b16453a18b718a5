/*
 * Takes an email address or phone number, sends a password reset through the presenter and routes
 * the result inside LoginActivity. Text comes from the custom keyboard dialog. On submit,
 * validateInput picks email or phone mode, and presenter.reset is called with the matching type.
 * onResponse then pushes either the email success screen or the phone OTP screen onto the back
 * stack, and showError swaps the usual error path for a retype-or-exit dialog on a few codes.
 */
package vn.brivinia.mytv.views.support.newlayout.fragment

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.gson.Gson
import unnamed.ApiCallback
import androidx.databinding.DataBindingUtil
import unnamed.ForgotPassEnterPhoneEmailBinding
import unnamed.ForgotPasswordView
import unnamed.onError
import unnamed.showMessage
import unnamed.ContextUtils as ValidationUtils
import vn.brivinia.mytv.R
import vn.brivinia.mytv.base.activity.BaseActivity
import vn.brivinia.mytv.base.fragment.BaseFragmentPresenter
import vn.brivinia.mytv.dialog.TwoButtonDialog
import vn.brivinia.mytv.keyboard.KeyBoard
import vn.brivinia.mytv.views.support.account.activity.LoginActivity
import brivinia.mytv.data.model.response.OtpModel
import java.util.concurrent.Callable

class ForgotPassEnterPhoneEmailFragment : BaseFragmentPresenter<ForgotPasswordView>(),
  ApiCallback {
  private var binding: ForgotPassEnterPhoneEmailBinding? = null
  private var username = ""
  private var emailMode = true
  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    if (binding == null) {
      binding = DataBindingUtil.inflate(
        inflater,
        R.layout.forgot_pass_enter_phone_email,
        container,
        false
      )
      setupViews(binding!!)
    }
    return binding!!.root
  }

  private fun setupViews(binding: ForgotPassEnterPhoneEmailBinding) {
    binding.inputUsername.hint = getString(R.string.email_or_phone_number)
    // Opens the keyboard with the current text as its default. Its callback writes the result to
    // both username and the field.
    binding.inputUsername.setOnClickListener {
      username = binding.inputUsername.text.toString()
      val keyBoardBuilder = KeyBoard.KeyBoardBuilder()
      keyBoardBuilder.type = "KeyBoard:TypeText"
      keyBoardBuilder.title = getString(R.string.email_or_phone_number)
      keyBoardBuilder.defaultVal = username
      val fragment = keyBoardBuilder.build()
      fragment.setCallBack(object : KeyBoard.DataCallback {
        override fun data(data: String, type: String) {
          username = data
          binding.inputUsername.text = username
        }
      })
      fragment.show(this)
    }
    binding.backButton.setOnClickListener { activity?.onBackPressed() }
    binding.submitButton.setOnClickListener {
      // The field is read again here, so the value sent is always the text on screen when submit
      // is pressed.
      username = binding.inputUsername.text.toString()
      // reset type 2 goes by email, 1 by phone
      if (validateInput()) presenter.reset(username, if (emailMode) 2 else 1)
    }
  }

  override fun onResponse(data: Any?, it: Int, message: String) {
    // A response tagged 2 opens the email success screen with the username and the server message.
    // Any other tag with non-null data opens the OTP screen; other tags with null data do nothing.
    if (it == 2) (activity as LoginActivity).changeFragmentAddBackStack(
      ForgotPassByEmailSuccessFragmentPresenter.newInstance(username, message),
      "ForgotPassByEmailSuccessFragmentPresenter"
    ) else if (data != null) {
      // The delivered object is serialized to JSON and parsed back as OtpModel, so only matching
      // field names matter; its id goes to the OTP screen as a string.
      val response = Gson().fromJson(Gson().toJson(data), OtpModel::class.java)
      (activity as LoginActivity).changeFragmentAddBackStack(
        ForgotPasswordByPhoneOtpFragment.newInstance(response.id.toString(), username),
        "ForgotPasswordByPhoneOtpFragment"
      )
    }
  }

  private fun validateInput(): Boolean {
    if (TextUtils.isEmpty(username)) {
      showMessage(R.string.email_or_phone_number)
      return false
    } else emailMode = ValidationUtils.isEmail(username)
    return true
  }

  override fun onDestroyView() {
    super.onDestroyView()
  }

  override fun <T> showError(
    message: CharSequence,
    code: Int,
    func: Callable<T>,
    flag: Boolean
  ) {
    // Only the codes 48, 50 and 620 get the two-button dialog; every other code falls through to
    // onError with the same arguments.
    if (code == 48 || code == 50 || code == 620) {
      val screenExitDialog = TwoButtonDialog.newInstance(
        message.toString(), getString(R.string.action_re_type),
        getString(R.string.action_exit)
      )
      screenExitDialog.callback = object : TwoButtonDialog.Callback {
        override fun onRightButton() {
          // Returns focus to the input so the user can type again.
          binding!!.inputUsername.requestFocus()
        }

        override fun onLeftButton() {
          // Closes the whole activity, not just this fragment.
          activity?.finish()
        }
      }
      screenExitDialog.show(
        (activity as BaseActivity).supportFragmentManager, "TwoButtonDialog"
      )
    } else onError(message, code, func, flag)
  }

  companion object {
    fun newInstance(): ForgotPassEnterPhoneEmailFragment {
      return ForgotPassEnterPhoneEmailFragment()
    }
  }
}
