/*
 * Collects an invitation code and hands it to InvitationCodePresenter. Tapping the input field
 * opens a KeyBoard text dialog prefilled with the current text, and its callback writes the result
 * back into both the field and code. Submit rejects empty input with a message and otherwise calls
 * sendCode. The presenter answers through success, which shows InvitationCodeSuccessFragment with
 * the returned message and data. Back finishes the whole activity.
 */
package vn.brivinia.mytv.views.support.newlayout.fragment

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import unnamed.showMessage
import unnamed.InvitationCodeBinding
import vn.brivinia.mytv.views.support.newlayout.presenter.InvitationCodePresenter
import unnamed.InvitationCodeView
import vn.brivinia.mytv.R
import vn.brivinia.mytv.base.fragment.BaseFragmentPresenter
import vn.brivinia.mytv.keyboard.KeyBoard
import vn.brivinia.mytv.views.support.newlayout.activity.InvitationCodeActivity

class InvitationCodeFragment : BaseFragmentPresenter<InvitationCodePresenter>(), InvitationCodeView {
    var binding: InvitationCodeBinding? = null
    /**
     * Mirrors the field text: it is refreshed from the field before the keyboard opens and on
     * submit, and the keyboard callback sets it.
     */
    var code: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        if (binding == null) {
            binding = InvitationCodeBinding.inflate(inflater, container, false)
            bindViews(binding!!)
        }

        return binding!!.root
    }

    private fun bindViews(binding: InvitationCodeBinding) {
        binding.backButton.setOnClickListener {
            activity?.finish()
        }

        binding.submitButton.setOnClickListener {
            code = binding.inputField.text.toString()
            if (isInputValid())
                presenter.sendCode(binding.inputField.text.toString())
        }

        binding.inputField.hint = getString(R.string.enter_code)
        binding.inputField.setOnClickListener {
            code = binding.inputField.text.toString()

            KeyBoard.KeyBoardBuilder().apply {
                setType("KeyBoard:TypeText")
                setTitle(getString(R.string.enter_code))
                setDefaultVal(code)
            }.build().apply {
                setCallBack(object : KeyBoard.DataCallback {
                    override fun data(data: String, tag: String?) {
                        code = data
                        binding.inputField.setText(code)
                    }
                })
            }.show(this)
        }
    }

    /**
     * data is passed through unchanged; InvitationCodeSuccessFragment parses it as a JSON array
     * and binds its views only when the string is non-empty.
     */
    override fun success(msg: String, data: String) {
        (activity as InvitationCodeActivity).changeFragmentNotAddBackStack(
            InvitationCodeSuccessFragment.newInstance(msg, data)
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Checks the field rather than code. TextUtils.isEmpty only catches null or zero length, so
     * input made of a single space passes and is sent.
     */
    fun isInputValid(): Boolean {
        if (TextUtils.isEmpty(binding!!.inputField.text)) {
            showMessage(getString(R.string.invitation_code_input_empty))
            return false
        }
        return true
    }
    companion object Factory {
        fun newInstance(): InvitationCodeFragment {
            return InvitationCodeFragment()
        }
    }
}
