/*
 * Lets the user enter a one-time code that either updates or verifies a phone number, depending on
 * the action argument. newInstance packs action, phone and a JSON VerifyModel into the arguments,
 * and onCreate unpacks them. The first onCreateView then inflates the layout and wires the
 * buttons. Confirm and resend go to the presenter, with action 1 choosing the update calls and any
 * other value the verify calls. A success callback replaces this screen with the success fragment
 * through the hosting activity.
 */
package vn.brivinia.mytv.views.support.account.fragment

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import unnamed.AccountUpdateVerifyOtpBinding
import androidx.databinding.DataBindingUtil
import com.google.gson.Gson
import vn.brivinia.mytv.views.support.newlayout.presenter.AccountUpdateVerifyInfoInputOtpPresenter
import unnamed.SuccessListener
import vn.brivinia.mytv.R
import vn.brivinia.mytv.base.fragment.BaseFragmentPresenter
import vn.brivinia.mytv.keyboard.KeyBoard
import vn.brivinia.mytv.views.support.account.activity.AccountUpdateVerifyInfoActivity
import brivinia.mytv.data.model.response.VerifyModel

class AccountUpdateVerifyInfoInputOtpFragment() : BaseFragmentPresenter<AccountUpdateVerifyInfoInputOtpPresenter>(), SuccessListener {

    companion object OtpFragmentFactory {
        /**
         * Values go into the arguments bundle rather than constructor parameters, so the fragment
         * can be re-created from them. The data string is parsed back as a VerifyModel in
         * onCreate.
         */
        fun newInstance(action: Int, phone: String, data: String): AccountUpdateVerifyInfoInputOtpFragment {
            val fragment = AccountUpdateVerifyInfoInputOtpFragment()
            val bundle = Bundle()
            bundle.putInt("action", action)
            bundle.putString("data", data)
            bundle.putString("phone", phone)
            fragment.arguments = bundle
            return fragment
        }
    }

    private lateinit var binding: AccountUpdateVerifyOtpBinding
    /**
     * Only 1 selects the update flow; every other value selects verify in the resend, confirm and
     * title branches.
     */
    var action = 1
    var data = ""
    var phone = ""

    /**
     * Guard so the layout is inflated and listeners are attached once per fragment instance.
     */
    var firstInflate = true

    var inputText = ""
    /**
     * Stays null when the data argument is empty; confirm reads its verifyId.
     */
    var verifyModel: VerifyModel? = null
    private fun setupListeners() {
        binding.btnExit.setOnClickListener {
            activity?.onBackPressed()
        }
        binding.btnBack.setOnClickListener {
            activity?.onBackPressed()
        }

        // Resend sends the phone from the arguments to the presenter call that matches the action.
        binding.btnResend.setOnClickListener {
            if (action == 1) {
                presenter.resendOtpUpdate(phone)
            } else {
                presenter.resendOtpVerify(phone)
            }
        }
        binding.btnConfirm.setOnClickListener {
            // The field is read at click time, so text typed directly or written by the keyboard
            // callback is what gets submitted.
            inputText = binding.inputData.text.toString()
            if (action == 1) {
                presenter.update(inputText, verifyModel!!.verifyId.toString())
            } else {
                presenter.verify(inputText, verifyModel!!.verifyId.toString())
            }
        }

        binding.inputData.setHint(getString(R.string.IDS_HP_INPUT_OTP))
        // Opens a numeric on-screen keyboard preloaded with the current text. Its callback writes
        // the result into both inputText and the field.
        binding.inputData.setOnClickListener {
            inputText = binding.inputData.text.toString()
            KeyBoard.KeyBoardBuilder().apply {
                setType("KeyBoard:TypeNumber")
                setTitle(getString(R.string.IDS_HP_INPUT_OTP))
                setDefaultVal(inputText)
            }.build().apply {
                setCallBack(object : KeyBoard.DataCallback {
                    override fun data(result: String, extra: String) {
                        inputText = result
                        binding.inputData.setText(inputText)
                    }
                })
            }.show(this@AccountUpdateVerifyInfoInputOtpFragment)
        }
        // The concatenation binds only to the else branch. Action 1 shows one string alone, and
        // other actions show two strings joined by a space.
        binding.title.setText(if (action == 1) getString(R.string.IDS_HP_PLEASE_INSERT_OTP) else getString(
                            R.string.IDS_HP_PLEASE_INSERT_OTP_VERIFY) + " " + getString(R.string.IDS_HP_INPUT_VERIFY_OTP))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A missing action defaults to 1 and a missing data defaults to empty. The phone argument
        // must be present because of the non-null assertion.
        action = (arguments!!.getInt("action", 1))
        data = (arguments!!.getString("data", ""))
        phone = (arguments!!.getString("phone")!!)
        if (!TextUtils.isEmpty(data)) {
            verifyModel = Gson().fromJson(data, VerifyModel::class.java)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        // On later calls the same binding root is returned, without re-inflating the layout or
        // adding the listeners again.
        if (firstInflate) {
            firstInflate = false
            binding = DataBindingUtil.inflate(
                inflater,
                R.layout.account_update_verify_otp,
                container,
                false
            )

            setupListeners()

        }
        return binding.root
    }

    /**
     * The data parameter is ignored. Passing a null promotion makes the success screen show msg in
     * its plain message layout.
     */
    override fun success(msg: String, data: String) {
        val start = activity as AccountUpdateVerifyInfoActivity
        start.changeFragmentAddBackStack(
                AccountUpdateVerifyPhoneSuccessFragment.SuccessFragmentFactory.newInstance(msg, null),
                "AccountUpdateVerifyPhoneSuccessFragment"
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
