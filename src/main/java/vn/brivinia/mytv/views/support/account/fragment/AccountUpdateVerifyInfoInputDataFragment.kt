/*
 * Collects an email address or phone number from the user and submits it for update or
 * verification. newInstance packs data, action and type into the arguments; onCreate copies data
 * and action, while getType reads type on each call. The first onCreateView runs setupViews, which
 * sets the hint, title and button label and installs a next-button listener chosen by action and
 * type; that listener validates the field and calls presenter.update or presenter.verify. The
 * presenter answers through success, which pushes the OTP screen for type 2 or the email result
 * screen for type 1 onto the activity's back stack, or through showError.
 */
package vn.brivinia.mytv.views.support.account.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import java.util.concurrent.Callable
import unnamed.AccountUpdateVerifyInfoInputDataBinding
import unnamed.ContextUtils
import unnamed.onError
import unnamed.showMessage
import unnamed.TypedSuccessView
import unnamed.VerifyView
import vn.brivinia.mytv.R
import vn.brivinia.mytv.base.activity.BaseActivity
import vn.brivinia.mytv.base.fragment.BaseFragmentPresenter
import vn.brivinia.mytv.dialog.TwoButtonDialog
import vn.brivinia.mytv.keyboard.KeyBoard
import vn.brivinia.mytv.views.support.account.activity.AccountUpdateVerifyInfoActivity

class AccountUpdateVerifyInfoInputDataFragment : BaseFragmentPresenter<VerifyView>(), TypedSuccessView {
    private lateinit var binding: AccountUpdateVerifyInfoInputDataBinding
    /**
     * Mirrors the field text; the validators read this field, not the view, so each listener
     * copies the field into it first.
     */
    var data = ""
    var action = 1
    /**
     * Ensures the binding is inflated and the listeners are installed only on the first
     * onCreateView.
     */
    var firstLoad = true

    @SuppressLint("SetTextI18n")
    fun setupViews() {
        if (!TextUtils.isEmpty(data)) {
            binding.inputData.text = data
        } else {
            binding.inputData.hint = getString(if (getType() == 1) 2131624064 else 2131624068)
        }
        // Type 1 labels the field as email; any other type labels it as phone number.
        binding.inputData.hint = if (getType() == 1) getString(R.string.email) else getString(R.string.phone_number)
        binding.inputData.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                data = binding.inputData.text.toString()
                val keyboard = KeyBoard.KeyBoardBuilder()
                // The keyboard mode follows the same type test as the hint, so type 1 gets email
                // input and any other type gets phone input.
                keyboard.setType(if (getType() == 1) "KeyBoard:TypeEmail" else "KeyBoard:TypePhone")
                keyboard.setTitle(getString(if (getType() == 1) 2131624064 else 2131624068))
                keyboard.setDefaultVal(data)
                val keyboard1 = keyboard.build()
                // The callback writes the result to both data and the field, so the next button
                // reads the chosen value.
                keyboard1.setCallBack(object : KeyBoard.DataCallback {
                    override fun data(result: String, flag: String?) {
                        data = result
                        binding.inputData.text = data
                    }
                })
                keyboard1.show(this@AccountUpdateVerifyInfoInputDataFragment)
            }
        })
        binding.buttonNext.text = if (action == 1) getString(R.string.update) else getString(R.string.vertity)
        binding.buttonBack.setOnClickListener {
            if (activity != null) activity!!.finish()
        }
        // Action 1 updates and action 2 verifies, each split by type 2 for phone and type 1 for
        // email; any other combination leaves the next button without a click listener.
        when (action) {
            1 -> when (getType()) {
                2 -> {
                    binding.title.text = getString(R.string.update) + " " + getString(R.string.phone_number)
                    binding.buttonNext.setOnClickListener {
                        // Copy the field before validating, because validateNotEmpty checks data
                        // and not the view.
                        data = binding.inputData.text.toString()
                        if (validateNotEmpty()) presenter.update(data)
                    }
                }
                1 -> {
                    binding.title.text = getString(R.string.update) + " " + getString(R.string.email)
                    binding.buttonNext.setOnClickListener {
                        data = binding.inputData.text.toString()
                        // The email path needs both a non-empty value and a format that passes
                        // ContextUtils.isEmail before update is called.
                        if (validateEmail()) {
                            presenter.update(data)
                        }
                    }
                }
            }
            2 -> when (getType()) {
                2 -> {
                    binding.title.text = getString(R.string.vertity) + " " + getString(R.string.phone_number)
                    binding.buttonNext.setOnClickListener {
                        data = binding.inputData.text.toString()
                        if (validateNotEmpty()) presenter.verify(data)
                    }
                }
                1 -> {
                    binding.title.text = getString(R.string.vertity) + " " + getString(R.string.email)
                    binding.buttonNext.setOnClickListener {
                        data = binding.inputData.text.toString()
                        if (validateEmail()) presenter.verify(data)
                    }
                }
            }
        }
    }

    /**
     * Checks run in order and stop at the first failure, so an empty value shows the empty message
     * rather than the format message.
     */
    fun validateEmail(): Boolean {
        if (TextUtils.isEmpty(data)) {
            showMessage(R.string.account_validate_email_empty)
            return false
        } else if (!ContextUtils.isEmail(data)) {
            showMessage(R.string.account_validate_email_error)
            return false
        }
        return true
    }

    /**
     * For phone numbers only emptiness is checked; there is no format test.
     */
    fun validateNotEmpty(): Boolean {
        if (TextUtils.isEmpty(data)) {
            showMessage(R.string.notification)
            return false
        }
        return true
    }

    override fun getType(): Int {
        // A missing "type" key counts as 1, which the branches in this class treat as email.
        return arguments!!.getInt("type", 1)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        data = arguments!!.getString("data", "")
        action = arguments!!.getInt("action", 1)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        if (firstLoad) {
            firstLoad = false
            binding = DataBindingUtil.inflate(inflater, R.layout.account_update_verify_info_input_data, container, false)
            setupViews()
        }
        return binding.root
    }

    override fun <T> showError(msg: CharSequence, code: Int, func: Callable<T>, isRetry: Boolean) {
        // Codes 60 and 620 open a two-button dialog instead of the general handler: the left
        // button finishes the activity and the right button returns focus to the input field.
        if (code == 60 || code == 620) {
            val dialog: TwoButtonDialog = TwoButtonDialog.newInstance(msg.toString(), getString(if (getType() == 1) R.string.action_edit_email else R.string.action_edit_phone), getString(R.string.action_cancel))
            dialog.callback = object : TwoButtonDialog.Callback {
                override fun onLeftButton() {
                    if (activity != null) activity!!.finish()
                }

                override fun onRightButton() {
                    binding.inputData.requestFocus()
                }
            }
            // Requires the host activity to be a BaseActivity; any other host makes this cast
            // throw.
            dialog.show((activity as BaseActivity).supportFragmentManager, "TwoButtonDialog")
        } else {
            onError(msg, code, func, isRetry)
        }
    }

    /**
     * The data parameter is the presenter's result, distinct from this.data, the entered value.
     * Type 2 passes both to the OTP screen, and type 1 passes the presenter's msg as the result
     * screen's message. Any other type does nothing.
     */
    override fun success(msg: String, data: String) {
        when (getType()) {
            // Requires the host to be an AccountUpdateVerifyInfoActivity, and adding to the back
            // stack lets the user return to this input screen.
            2 -> (activity as AccountUpdateVerifyInfoActivity).changeFragmentAddBackStack(AccountUpdateVerifyInfoInputOtpFragment.newInstance(action, this.data, data), "AccountUpdateVerifyInfoInputOtpFragment")
            1 -> (activity as AccountUpdateVerifyInfoActivity).changeFragmentAddBackStack(AccountUpdateVerifyEmailSuccessFragment.newInstance(this.data, action, msg), "AccountUpdateVerifyInfoInputOtpFragment")
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        /**
         * Stores the values under the keys read by onCreate and getType.
         */
        fun newInstance(data: String, action: Int, type: Int): AccountUpdateVerifyInfoInputDataFragment {
            val fragment = AccountUpdateVerifyInfoInputDataFragment()
            val args = Bundle()
            args.putString("data", data)
            args.putInt("action", action)
            args.putInt("type", type)
            fragment.arguments = args
            return fragment
        }
    }
}
