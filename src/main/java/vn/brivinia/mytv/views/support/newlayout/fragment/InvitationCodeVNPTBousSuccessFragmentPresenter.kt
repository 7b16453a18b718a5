/*
 * Shows a result screen after an invitation-code step: it reads a message and an email from its
 * arguments, shows the message as the title, and wires buttons that go back, ask the presenter to
 * send mail to that email, or ask it to check the bonus mail. The presenter reports back through
 * success, which shows a toast.
 */
package vn.brivinia.mytv.views.support.newlayout.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil

import unnamed.InvitationCodeVnptBousSuccessBinding
import unnamed.MailView
import unnamed.SuccessView
import unnamed.ToastUtils

import vn.brivinia.mytv.R
import vn.brivinia.mytv.base.fragment.BaseFragmentPresenter

/**
 * Invitation Code Success
 */
class InvitationCodeVNPTBousSuccessFragmentPresenter : BaseFragmentPresenter<MailView>(), SuccessView {

    companion object {
        /**
         * Puts both values into the argument Bundle, which onCreate and bindViews read later; a
         * fragment created any other way has no such keys to read.
         */
        fun newInstance(message: String, email: String): InvitationCodeVNPTBousSuccessFragmentPresenter {
            val fragment = InvitationCodeVNPTBousSuccessFragmentPresenter()
            val args = Bundle()
            args.putString("message", message)
            args.putString("email", email)
            fragment.arguments = args
            return fragment
        }
    }

    var binding: InvitationCodeVnptBousSuccessBinding? = null
    var email: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The email is read once here, so the send-mail click uses the stored value; if the email
        // key is missing, the double-bang throws.
        email = arguments!!.getString("email")!!
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The binding is kept after the first call, so inflation and listener wiring happen only
        // once, even if the view is created again.
        if (binding == null) {
            binding = DataBindingUtil.inflate(inflater, R.layout.invitation_code_vnpt_bous_success, container, false)
            bindViews(binding!!)
        }
        return binding!!.root
    }

    fun bindViews(binding: InvitationCodeVnptBousSuccessBinding) {
        binding.title.text = arguments!!.getString("message", "")
        binding.backButton.setOnClickListener {
            activity?.onBackPressed()
        }
        binding.sendMailButton.setOnClickListener {
            presenter.sendMail(email)
        }
        binding.checkBonusButton.setOnClickListener {
            presenter.checkVNPTBonusMail()
        }
    }

    override fun success(msg: String) {
        ToastUtils.showToast(activity!!, getString(R.string.the_code_invitation_has_been_send_it_to_the_email_you_assigned))
    }
}
