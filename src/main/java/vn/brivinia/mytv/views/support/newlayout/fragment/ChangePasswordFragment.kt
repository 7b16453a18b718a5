package vn.brivinia.mytv.views.support.newlayout.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import unnamed.ChangePasswordBinding
import unnamed.ChangePasswordView
import unnamed.onError
import unnamed.showMessage
import unnamed.Utils
import unnamed.SuccessView2
import vn.brivinia.mytv.base.activity.BaseActivity
import vn.brivinia.mytv.base.fragment.BaseFragmentPresenter
import vn.brivinia.mytv.dialog.TwoButtonDialog
import vn.brivinia.mytv.keyboard.KeyBoard
import vn.brivinia.mytv.views.support.account.activity.ChangePasswordActivity
import java.util.concurrent.Callable

class ChangePasswordFragment : BaseFragmentPresenter<ChangePasswordView>(), SuccessView2 {
    var binding: ChangePasswordBinding? = null

    private var oldPassword: String = ""
    private var newPass: String = ""
    private var confirmPassword: String = ""

    fun bindViews(binding: ChangePasswordBinding) {
        binding.inputOldPass.inputFormat = "password"
        binding.inputNewPass.inputFormat = "password"
        binding.inputNewPass1.inputFormat = "password"

        binding.inputOldPass.hint = getString(2131624382)
        binding.inputOldPass.setOnClickListener {
            oldPassword = binding.inputOldPass.text.toString()
            val builder = KeyBoard.KeyBoardBuilder()
            builder.setType("KeyBoard:TypePasswordText")
            builder.setTitle(getString(2131624383))
            builder.setDefaultVal(oldPassword)
            val keyboard = builder.build()
            keyboard.setCallBack(KeyBoard.DataCallback { result, _ ->
                oldPassword = result
                binding.inputOldPass.text = result
            })
            keyboard.show(this)
        }

        binding.inputNewPass.hint = getString(2131624380)
        binding.inputNewPass.setOnClickListener {
            newPass = binding.inputNewPass.text.toString()
            val builder = KeyBoard.KeyBoardBuilder()
            builder.setType("KeyBoard:TypePasswordText")
            builder.setTitle(getString(2131624380))
            builder.setDefaultVal(newPass)
            val keyboard = builder.build()
            keyboard.setCallBack(KeyBoard.DataCallback { result, _ ->
                newPass = result
                binding.inputNewPass.text = result
            })
            keyboard.show(this)
        }

        binding.inputNewPass1.hint = getString(2131624379)
        binding.inputNewPass1.setOnClickListener {
            confirmPassword = binding.inputNewPass1.text.toString()
            val builder = KeyBoard.KeyBoardBuilder()
            builder.setType("KeyBoard:TypePasswordText")
            builder.setTitle(getString(2131624379))
            builder.setDefaultVal(confirmPassword)
            val keyboard = builder.build()
            keyboard.setCallBack(KeyBoard.DataCallback { result, _ ->
                confirmPassword = result
                binding.inputNewPass1.text = result
            })
            keyboard.show(this)
        }

        binding.back.setOnClickListener { activity?.onBackPressed() }
        binding.submit.setOnClickListener {
            oldPassword = binding.inputOldPass.text.toString()
            newPass = binding.inputNewPass.text.toString()
            confirmPassword = binding.inputNewPass1.text.toString()

            if (validate()) {
                presenter.changePassword(oldPassword, newPass)
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        if (binding == null) {
            binding = DataBindingUtil.inflate<ChangePasswordBinding>(inflater, 2131427408, container, false)
            bindViews(binding!!)
        }

        return binding!!.root
    }

    override fun <T : Any?> showError(msg: CharSequence, code: Int, func: Callable<T>, showButton: Boolean) {
        // Code 55 offers to retype the password or leave the screen
        if (code == 55) {
            val dialog = TwoButtonDialog.newInstance(msg.toString(),
                    getString(2131624010), getString(2131623994))
            dialog.callback = object : TwoButtonDialog.Callback {
                override fun onLeftButton() {
                    activity?.finish()
                }

                override fun onRightButton() {
                }
            }
            dialog.show((activity as BaseActivity).supportFragmentManager, "TwoButtonDialog")
        } else {
            onError(msg, code, func, showButton)
        }
    }

    override fun success(msg: String) {
        iPref.updatePassword(Utils.md5(newPass))
        val activity = activity as ChangePasswordActivity
        activity.changeFragmentNotAddBackStack(ChangePasswordSuccessFragment.newInstance())
    }

    private fun validate(): Boolean {
        if (oldPassword.isEmpty()) {
            showMessage(getString(2131624384))
            return false
        }

        if (newPass.isEmpty()) {
            showMessage(getString(2131624381))
            return false
        }

        if (newPass.length < 6) {
            showMessage(getString(2131624317))
            return false
        }

        if (confirmPassword.isEmpty()) {
            showMessage(getString(2131624378))
            return false
        }

        if (confirmPassword.length < 6) {
            showMessage(getString(2131624317))
            return false
        }

        if (newPass != confirmPassword) {
            showMessage(2131624095)
            return false
        }

        return true
    }

    companion object {
        fun newInstance(): ChangePasswordFragment {
            return ChangePasswordFragment()
        }
    }
}
