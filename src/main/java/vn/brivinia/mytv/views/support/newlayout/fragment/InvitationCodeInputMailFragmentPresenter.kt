/*
 * Collects an email address for the invitation flow and sends it through the presenter's sendMail.
 * The input field opens a KeyBoard email dialog prefilled with the current text, and its callback
 * updates both email and the field. Submit copies the field into email, checks it with
 * ContextUtils.isEmail and shows R.string.no_email when the check fails. The presenter then calls
 * success, which pushes InvitationCodeVNPTBousSuccessFragmentPresenter onto the back stack with
 * the message and the email. Back calls onBackPressed instead of finishing the activity.
 */
package vn.brivinia.mytv.views.support.newlayout.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import unnamed.ContextUtils
import unnamed.showMessage
import unnamed.InvitationCodeInputMailBinding
import unnamed.MailView
import unnamed.SuccessView
import vn.brivinia.mytv.R
import vn.brivinia.mytv.base.fragment.BaseFragmentPresenter
import vn.brivinia.mytv.keyboard.KeyBoard
import vn.brivinia.mytv.views.support.newlayout.activity.InvitationCodeActivity

class InvitationCodeInputMailFragmentPresenter : BaseFragmentPresenter<MailView>(), SuccessView {
    var binding: InvitationCodeInputMailBinding? = null
    /**
     * Holds the last value taken from the field or the keyboard. success reads it, so it must
     * still hold the submitted address when the presenter answers.
     */
    var email: String = ""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        if (binding == null) {
            binding = InvitationCodeInputMailBinding.inflate(inflater, container, false)
            bindViews(binding!!)
        }

        return binding!!.root
    }

    private fun bindViews(binding: InvitationCodeInputMailBinding) {
        binding.inputField.hint = getString(R.string.hint_enter_mail)
        binding.inputField.setOnClickListener {
            email = binding.inputField.text.toString()

            KeyBoard.KeyBoardBuilder().apply {
                setType("KeyBoard:TypeEmail")
                setTitle(getString(R.string.hint_enter_mail))
                setDefaultVal(email)
            }.build().apply {
                setCallBack(object : KeyBoard.DataCallback {
                    override fun data(data: String, tag: String?) {
                        email = data
                        binding.inputField.setText(email)
                    }
                })
            }.show(this)
        }

        binding.backButton.setOnClickListener {
            this.activity?.onBackPressed()
        }

        binding.submitButton.setOnClickListener {
            email = binding.inputField.text.toString()
            if (isEmailValid()) {
                presenter.sendMail(email)
            }
        }
    }

    override fun success(msg: String) {
        (activity as InvitationCodeActivity).changeFragmentAddBackStack(
            InvitationCodeVNPTBousSuccessFragmentPresenter.newInstance(msg, email),
            InvitationCodeVNPTBousSuccessFragmentPresenter::class.java.simpleName
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object Factory {
        fun newInstance(): InvitationCodeInputMailFragmentPresenter {
            return InvitationCodeInputMailFragmentPresenter()
        }
    }

    /**
     * Validates the email field, not the view, so callers must first copy the field into email, as
     * the submit listener does.
     */
    fun isEmailValid(): Boolean {
        if (!ContextUtils.isEmail(email)) {
            showMessage(R.string.no_email)
            return false
        }
        return true
    }

}
