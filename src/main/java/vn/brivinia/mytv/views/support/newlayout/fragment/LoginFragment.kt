/*
 * Runs the login screen. Username and password are typed through an on-screen KeyBoard dialog,
 * checked for being non-empty, and a leading 84 or +84 on the username is turned into 0 before
 * presenter.login is called. The presenter reports back through showError and success. On the
 * over-device-limit error, a dialog lets the user delete the last device, using the credentials
 * saved by the most recent login click. On success, the screen either opens PromotionActivity with
 * the returned model or publishes a logout event and hands off to MainApp.
 */
package vn.brivinia.mytv.views.support.newlayout.fragment

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil

import com.google.gson.Gson

import java.util.concurrent.Callable

import unnamed.showMessage
import unnamed.EventBus
import unnamed.LoginFragmentBinding
import unnamed.LoginView
import unnamed.LogoutEvent
import unnamed.PromotionCallback
import unnamed.ToastUtils

import vn.brivinia.mytv.R
import vn.brivinia.mytv.base.activity.BaseActivity
import vn.brivinia.mytv.base.fragment.BaseFragmentPresenter
import vn.brivinia.mytv.common.MainApp
import vn.brivinia.mytv.dialog.SingleButtonFullScreenDialog
import vn.brivinia.mytv.keyboard.KeyBoard
import vn.brivinia.mytv.views.promotion.PromotionActivity

import brivinia.mytv.data.model.response.PromotionModel
import brivinia.mytv.data.model.type.ResponseCode

class LoginFragment : BaseFragmentPresenter<LoginView>(), PromotionCallback {

    companion object {
        fun newInstance(): LoginFragment {
            return LoginFragment()
        }
    }

    /**
     * The binding is created on the first onCreateView and reused afterwards, so listeners are
     * attached only once.
     */
    var binding: LoginFragmentBinding? = null

    /**
     * These fields are shared by the login click, the keyboard callbacks and the delete-device
     * retry in showError, so they always hold the last values any of them wrote.
     */
    var username: String = ""
    var password: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        if (binding == null) {
            binding = DataBindingUtil.inflate(inflater, R.layout.login_fragment, container, false)
            bindViews(binding!!)
        }
        return binding!!.root
    }

    fun bindViews(binding: LoginFragmentBinding) {
        binding.backButton.setOnClickListener {
            // The back button finishes the whole host activity instead of popping a fragment.
            activity?.finish()
        }
        binding.loginButton.setOnClickListener {
            username = binding.inputUsername.text.toString()
            password = binding.inputPassword.text.toString()
            // Validation runs before the prefix is rewritten, so an input of just "84" passes and
            // becomes "0".
            if (isInputValid()) {
                // The 84 check comes first; "+84..." does not start with "84", so it falls to the
                // else branch. For example, "84912345678" becomes "0912345678", and "+84912345678"
                // becomes "0912345678" because the regex escapes the plus sign.
                if (username.startsWith("84")) {
                    username = username.replaceFirst("84".toRegex(), "0")
                } else if (username.startsWith("+84")) {
                    username = username.replaceFirst("\\+84".toRegex(), "0")
                }
                presenter.login(username, password)
            }
        }
        binding.inputUsername.hint = getString(R.string.prompt_username)
        // Opens the KeyBoard prefilled with the current text; its callback writes the result to
        // both the field and the username variable.
        binding.inputUsername.setOnClickListener {
            username = binding.inputUsername.text.toString()
            val builder = KeyBoard.KeyBoardBuilder()
            builder.setType("KeyBoard:TypeText")
            builder.setTitle(getString(R.string.prompt_username))
            builder.setDefaultVal(username)
            val keyboard = builder.build()
            keyboard.setCallBack(object : KeyBoard.DataCallback {
                override fun data(result: String, type: String) {
                    username = result
                    binding.inputUsername.setText(username)
                }
            })
            keyboard.show(this@LoginFragment)
        }
        binding.inputPassword.inputFormat = "password"
        binding.inputPassword.hint = getString(R.string.prompt_password)
        binding.inputPassword.setOnClickListener {
            password = binding.inputPassword.text.toString()
            val builder = KeyBoard.KeyBoardBuilder()
            builder.setType("KeyBoard:TypePasswordText")
            builder.setTitle(getString(R.string.prompt_password))
            builder.setDefaultVal(password)
            val keyboard = builder.build()
            keyboard.setCallBack(object : KeyBoard.DataCallback {
                override fun data(result: String, type: String) {
                    password = result
                    binding.inputPassword.setText(password)
                }
            })
            keyboard.show(this@LoginFragment)
        }
        binding.forgotPasswordButton.setOnClickListener {
            // Pushes the forgot-password flow onto the back stack; the cast requires the host to
            // be a BaseActivity.
            val fragment = ForgotPassEnterPhoneEmailFragment.newInstance()
            (activity as BaseActivity).changeFragmentAddBackStack(fragment, "ForgotPassEnterPhoneEmailFragment")
        }
    }

    override fun <T> showError(msg: CharSequence, errorCode: Int, func: Callable<T>, needShowPopup: Boolean) {
        // Only the over-device-limit code gets the dialog; every other error is shown as a plain
        // message.
        if (errorCode == ResponseCode.ERROR_OVER_3_DEVICE.value) {
            val dialog = SingleButtonFullScreenDialog.newInstance(msg, getString(R.string.action_continue))
            dialog.callback = object : SingleButtonFullScreenDialog.Callback {
                override fun onCallback() {
                    // The retry uses the username and password saved by the last login click, with
                    // the prefix already rewritten.
                    presenter.deleteLastDevice(username, password)
                }
            }
            dialog.show(fragmentManager, "SingleButtonFullScreenDialog")
        } else {
            showMessage(msg.toString())
        }
    }

    /**
     * A non-null model sends the user to PromotionActivity. The model travels as Gson JSON under
     * "data", with fromLogin set to true.
     */
    override fun success(model: PromotionModel?) {
        ToastUtils.showToast(activity, R.string.login_success)
        if (model != null) {
            activity?.let {
                val noticeIntent = Intent(activity, PromotionActivity::class.java)
                // NEW_TASK together with CLEAR_TASK clears the existing task, so PromotionActivity
                // becomes its root, and this activity is finished as well.
                noticeIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                noticeIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                noticeIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                noticeIntent.putExtra("fromLogin", true)
                noticeIntent.putExtra("data", Gson().toJson(model))
                it.startActivity(noticeIntent)
            }
            activity?.finish()
        } else {
            // The LogoutEvent is published before MainApp.onLoginSuccess runs.
            EventBus.publish(LogoutEvent())
            MainApp.onLoginSuccess(activity)
        }
    }

    /**
     * The checks run in order and stop at the first empty value, so only one message is shown at a
     * time.
     */
    fun isInputValid(): Boolean {
        if (TextUtils.isEmpty(username)) {
            showMessage(R.string.prompt_username)
            return false
        }
        if (TextUtils.isEmpty(password)) {
            showMessage(R.string.error_password_empty)
            return false
        }
        return true
    }
}
