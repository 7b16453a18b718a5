/*
 * First step of registration: it collects a phone number through the app's on-screen keyboard,
 * checks that it is not empty and passes it to the presenter's register call. When the presenter
 * reports an OTP through onData, the fragment serializes that model to JSON and pushes
 * RegisterOtpFragment with it and the phone. The promotion value from the host RegisterActivity is
 * read once during view setup. When it is present, the back button leads to MainActivity, and
 * errors are shown in a single-button dialog.
 */
package vn.brivinia.mytv.views.support.newlayout.fragment

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.gson.Gson
import java.util.concurrent.Callable
import androidx.databinding.DataBindingUtil
import androidx.core.content.ContextCompat
import unnamed.onError
import unnamed.showMessage
import unnamed.OtpDataListener
import unnamed.RegisterBinding
import unnamed.RegisterContract
import unnamed.RemoteStatus
import vn.brivinia.mytv.R
import vn.brivinia.mytv.base.activity.BaseActivity
import vn.brivinia.mytv.base.fragment.BaseFragmentPresenter
import vn.brivinia.mytv.dialog.SingleButtonDialog
import vn.brivinia.mytv.dialog.TwoButtonDialog
import vn.brivinia.mytv.keyboard.KeyBoard
import vn.brivinia.mytv.views.home.MainActivity
import vn.brivinia.mytv.views.support.account.activity.RegisterActivity
import brivinia.mytv.data.model.response.OtpModel
import brivinia.mytv.data.model.response.PromotionModel

class RegisterFragment : BaseFragmentPresenter<RegisterContract>(), OtpDataListener {

    private var binding: RegisterBinding? = null
    private var showPassword = false
    private var promotion: PromotionModel? = null
    private var phone: String = ""

    // Buộc phải bấm vào mới mở bàn phím, không hiện ngay khi vào trang
    private fun setupViews(binding: RegisterBinding) {
        // The cast requires the host to be RegisterActivity; any other host throws here.
        promotion = (activity as RegisterActivity).promotion

        // With a promotion, the back button is relabelled and, below, goes to MainActivity instead
        // of the previous screen.
        if (promotion != null) binding.buttonBack.text = getString(R.string.back_to_home)


        binding.buttonBack.setOnClickListener {
            if (promotion != null) navigateToMain()
            else activity?.onBackPressed()
        }

        // Flips showPassword and picks the icon from it: true shows eye_secure, false shows
        // eye_visibility.
        binding.togglePassword.setOnClickListener {
            showPassword = !showPassword

            binding.imageToggle.setImageDrawable(
                ContextCompat.getDrawable(
                    activity!!,
                    if (showPassword) R.drawable.eye_secure else R.drawable.eye_visibility
                )
            )
        }
        binding.inputPhone.setHint(getString(R.string.phone))
        binding.inputPhone.setOnClickListener {
            // Seeds the keyboard with whatever the field currently shows, so reopening it keeps
            // the earlier entry.
            phone = binding.inputPhone.text.toString()
            val keyboard = KeyBoard.KeyBoardBuilder().apply {
                setType("KeyBoard:TypePhone")
                setTitle(getString(R.string.phone))
                setDefaultVal(phone)
            }.build()
            keyboard.setCallBack(object : KeyBoard.DataCallback {

                override fun data(result: String, tag: String?) {
                    // Updating both the field and the view keeps them equal for the next keyboard
                    // open and for submit.
                    phone = result
                    binding.inputPhone.text = phone
                }

            })
            keyboard.show(this)
        }
        binding.buttonRegister.setOnClickListener {
            // Re-reads the view on submit so phone matches what is displayed.
            phone = binding.inputPhone.text.toString()
            if (validateInput()) presenter.register(phone)
        }

    }

    private fun validateInput(): Boolean {
        // Only emptiness is checked, with no length or digit rule; the phone string resource is
        // shown as the message.
        if (TextUtils.isEmpty(phone)) {
            showMessage(
                R.string.phone
            )
            return false
        }

        return true
    }

    companion object {
        fun newInstance(): RegisterFragment = RegisterFragment()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // The binding is kept after onDestroyView, so a recreated view returns the same root and
        // setupViews runs only once.
        if (binding == null) {
            binding = DataBindingUtil.inflate<RegisterBinding>(
                inflater, R.layout.fragment__register, container, false
            )
            setupViews(binding!!)
        }
        return binding!!.root
    }

    /**
     * The OTP model crosses to the next fragment as a Gson JSON string in its arguments, which
     * RegisterOtpFragment parses back in onCreate.
     */
    override fun onData(otpModel: OtpModel) {
        (activity as RegisterActivity).changeFragmentAddBackStack(
            RegisterOtpFragment.newInstance(phone, Gson().toJson(otpModel)), "RegisterOtpFragment"
        )
    }

    override fun <T : Any?> showError(
        msg: CharSequence,
        code: Int,
        retry: Callable<T>,
        singlelBtnDialog: Boolean
    ) {
        // Codes 46 and 620 get a re-type or exit choice, or a single-button dialog in the
        // promotion flow; all other codes go to the shared onError handler unless a promotion is
        // present.
        when (code) {
            46, 620 -> {
                if (promotion == null)
                    TwoButtonDialog.newInstance(
                        msg.toString(),
                        getString(R.string.action_re_type),
                        getString(R.string.action_exit)
                    ).apply {
                        callback = object : TwoButtonDialog.Callback {
                            override fun onLeftButton() {
                                // Left button closes the whole host activity, not just this
                                // fragment.
                                this@RegisterFragment.activity?.finish()
                            }

                            override fun onRightButton() {
                                // Right button moves focus back to the phone input so it can be
                                // entered again.
                                this@RegisterFragment.binding!!.inputPhone.requestFocus()
                            }
                        }
                    }.show((activity as BaseActivity).supportFragmentManager, "TwoButtonDialog")
                else {
                    // The single-button dialogs here also use the tag "TwoButtonDialog".
                    SingleButtonDialog.newInstance(msg.toString()).show(
                        (activity as BaseActivity).supportFragmentManager, "TwoButtonDialog"
                    )
                }
            }

            else -> {
                // Passing retry and singlelBtnDialog through lets the shared handler offer the
                // retry.
                if (promotion == null) onError(
                    msg, code, retry, singlelBtnDialog
                )
                else {
                    SingleButtonDialog.newInstance(msg.toString()).show(
                        (activity as BaseActivity).supportFragmentManager, "TwoButtonDialog"
                    )
                }
            }
        }


    }

    private fun navigateToMain() {
        // Sets the shared RemoteStatus restart flag before MainActivity starts.
        RemoteStatus.instance.isRestart = true
        Intent(activity, MainActivity::class.java).apply {
            // FLAG_ACTIVITY_CLEAR_TOP reuses an existing MainActivity in the task and removes the
            // activities above it; this activity is then finished as well.
            flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            startActivity(this)
            activity?.finish()
        }
    }

    /**
     * Only calls super and leaves binding set, which the cached-view logic in onCreateView relies
     * on.
     */
    override fun onDestroyView() {
        super.onDestroyView()
    }
}
