package vn.brivinia.mytv.mytvb2c.view.support.extrapackage.pay65.fragment

import android.support.v4.R
import android.view.View
import android.widget.TextView
import unnamed.AndroidSchedulers
import unnamed.ObserveScheduler
import unnamed.PasswordErrorConsumer
import unnamed.PasswordFieldClickListener
import unnamed.PasswordPrimaryButtonClickListener
import unnamed.PasswordSecondaryButtonClickListener
import unnamed.PasswordSuccessConsumer
import vn.brivinia.mytv.mytvb2c.view.support.extrapackage.base.ExtraPackageBaseInputFragment
import vn.brivinia.mytv.mytvb2c.view.support.extrapackage.pay65.activity.Pay50CancelActivity
import vn.brivinia.mytv.widget.CustomButton

/**
 * Password step before the pay50 cancel request. The title is hidden and the field takes a
 * new-password hint.
 */
class Pay50InputPasswordFragment : ExtraPackageBaseInputFragment() {

    companion object {
        fun newInstance(): Pay50InputPasswordFragment {
            return Pay50InputPasswordFragment()
        }
    }

    private var passwordString = ""

    /**
     * Only valid while hosted by Pay50CancelActivity. With another host, or with activity null
     * after detach, the cast throws.
     */
    private fun sendPasswordRequest() {
        val progressDialog = (activity as Pay50CancelActivity).createProgressDialog(activity)

        // cancelPay50 runs on the io scheduler and its result comes back on the main thread. Both
        // consumers receive the progress dialog, so either outcome has it.
        compositeDisposable.add(
            extraRepository.cancelPay50()
                .subscribeOn(ObserveScheduler.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(PasswordSuccessConsumer(this, progressDialog), PasswordErrorConsumer(this, progressDialog))
        )
    }
    override fun initRoot(root: View) {
        root.findViewById<TextView>(R.id.title).visibility = View.GONE
        root.findViewById<TextView>(R.id.field_input).let {
            it.hint = getString(R.string.extra_package_input_password_new)
            it.setOnClickListener(PasswordFieldClickListener(this, it))
        }
        root.findViewById<CustomButton>(R.id.button_primary).setOnClickListener(PasswordPrimaryButtonClickListener(this))
        root.findViewById<CustomButton>(R.id.button_secondary).setOnClickListener(PasswordSecondaryButtonClickListener(this))

        // Runs only after the field and both buttons have listeners.
        showMessage()
    }//end initRoot
}
