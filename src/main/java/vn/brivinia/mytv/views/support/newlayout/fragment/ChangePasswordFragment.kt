/*
 * Collects the old password, a new one and its confirmation through an on-screen keyboard, and
 * asks the presenter to change the password. Each input field opens a KeyBoard seeded with the
 * field's current text, and the keyboard callback writes the result into both the field and the
 * matching property. Submit re-reads all three fields, runs validate and only then calls
 * presenter.changePassword. The result comes back through success, which stores the MD5 of the new
 * password in iPref and shows the success screen, or through showError, which handles code 55
 * itself and passes every other code to onError.
 */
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
import vn.brivinia.mytv.R

class ChangePasswordFragment : BaseFragmentPresenter<ChangePasswordView>(), SuccessView2 {
    var binding: ChangePasswordBinding? = null

    /**
     * Working copies of the three inputs; the submit handler refreshes them from the views right
     * before validating, so checks always use what the fields show at that moment.
     */
    private var oldPassword: String = ""
    private var newPass: String = ""
    private var confirmPassword: String = ""

    fun bindViews(binding: ChangePasswordBinding) {
        binding.inputOldPass.inputFormat = "password"
        binding.inputNewPass.inputFormat = "password"
        binding.inputNewPass1.inputFormat = "password"

        binding.inputOldPass.hint = getString(R.string.change_pass_old_hint)
        // The property is refreshed from the field first so the keyboard opens with the current
        // text; the callback then keeps property and field in step. The other two fields repeat
        // this pattern with their own property.
        binding.inputOldPass.setOnClickListener {
            oldPassword = binding.inputOldPass.text.toString()
            val builder = KeyBoard.KeyBoardBuilder()
            builder.setType("KeyBoard:TypePasswordText")
            builder.setTitle(getString(R.string.change_pass_old_title))
            builder.setDefaultVal(oldPassword)
            val keyboard = builder.build()
            keyboard.setCallBack(KeyBoard.DataCallback { result, _ ->
                oldPassword = result
                binding.inputOldPass.text = result
            })
            keyboard.show(this)
        }

        binding.inputNewPass.hint = getString(R.string.change_pass_new_hint)
        binding.inputNewPass.setOnClickListener {
            newPass = binding.inputNewPass.text.toString()
            val builder = KeyBoard.KeyBoardBuilder()
            builder.setType("KeyBoard:TypePasswordText")
            builder.setTitle(getString(R.string.change_pass_new_hint))
            builder.setDefaultVal(newPass)
            val keyboard = builder.build()
            keyboard.setCallBack(KeyBoard.DataCallback { result, _ ->
                newPass = result
                binding.inputNewPass.text = result
            })
            keyboard.show(this)
        }

        binding.inputNewPass1.hint = getString(R.string.change_pass_renew_hint)
        binding.inputNewPass1.setOnClickListener {
            confirmPassword = binding.inputNewPass1.text.toString()
            val builder = KeyBoard.KeyBoardBuilder()
            builder.setType("KeyBoard:TypePasswordText")
            builder.setTitle(getString(R.string.change_pass_renew_hint))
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
            // Reading the views again here covers any text that reached the fields without going
            // through a keyboard callback.
            oldPassword = binding.inputOldPass.text.toString()
            newPass = binding.inputNewPass.text.toString()
            confirmPassword = binding.inputNewPass1.text.toString()

            // validate shows its own message on failure, so a false result just ends the click
            // with no request sent.
            if (validate()) {
                presenter.changePassword(oldPassword, newPass)
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        if (binding == null) {
            binding = DataBindingUtil.inflate<ChangePasswordBinding>(inflater, R.layout.fragment_change_password, container, false)
            bindViews(binding!!)
        }

        return binding!!.root
    }

    override fun <T : Any?> showError(msg: CharSequence, code: Int, func: Callable<T>, showButton: Boolean) {
        // Code 55 offers to retype the password or leave the screen
        if (code == 55) {
            val dialog = TwoButtonDialog.newInstance(msg.toString(),
                    getString(R.string.change_pass_confirm), getString(R.string.change_pass_cancel))
            // The left button finishes the host activity; the right button's handler is empty, so
            // the form keeps what was typed.
            dialog.callback = object : TwoButtonDialog.Callback {
                override fun onLeftButton() {
                    activity?.finish()
                }

                override fun onRightButton() {
                }
            }
            // The cast requires the host activity to be a BaseActivity, otherwise it throws
            // ClassCastException.
            dialog.show((activity as BaseActivity).supportFragmentManager, "TwoButtonDialog")
        } else {
            onError(msg, code, func, showButton)
        }
    }

    override fun success(msg: String) {
        // newPass still holds the value checked at submit time, so the stored hash matches the
        // password just sent; the cast on the next line requires a ChangePasswordActivity host.
        iPref.updatePassword(Utils.md5(newPass))
        val activity = activity as ChangePasswordActivity
        activity.changeFragmentNotAddBackStack(ChangePasswordSuccessFragment.newInstance())
    }

    /**
     * Checks run in a fixed order and stop at the first failure with a single message: old empty,
     * new empty, new shorter than 6, confirmation empty, confirmation shorter than 6, then
     * mismatch. For example, new "abc123" with confirmation "abc12" fails on the confirmation's
     * length before the mismatch check is reached.
     */
    private fun validate(): Boolean {
        if (oldPassword.isEmpty()) {
            showMessage(getString(R.string.change_pass_old_empty))
            return false
        }

        if (newPass.isEmpty()) {
            showMessage(getString(R.string.change_pass_new_empty))
            return false
        }

        if (newPass.length < 6) {
            showMessage(getString(R.string.password_too_short))
            return false
        }

        if (confirmPassword.isEmpty()) {
            showMessage(getString(R.string.change_pass_title))
            return false
        }

        if (confirmPassword.length < 6) {
            showMessage(getString(R.string.password_too_short))
            return false
        }

        // The comparison is exact and case-sensitive; by this point both strings are non-empty and
        // at least 6 characters long.
        if (newPass != confirmPassword) {
            showMessage(R.string.change_pass_not_match)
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
