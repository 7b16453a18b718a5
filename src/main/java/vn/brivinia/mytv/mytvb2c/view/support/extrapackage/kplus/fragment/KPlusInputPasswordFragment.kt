package vn.brivinia.mytv.mytvb2c.view.support.extrapackage.kplus.fragment

import android.support.v4.R
import android.view.View
import android.widget.TextView
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import unnamed.PasswordBackClickListener
import unnamed.PasswordErrorConsumer
import unnamed.PasswordFieldClickListener
import unnamed.PasswordSubmitClickListener
import unnamed.PasswordSuccessConsumer
import vn.brivinia.mytv.mytvb2c.view.support.extrapackage.base.ExtraPackageBaseInputFragment
import vn.brivinia.mytv.mytvb2c.view.support.extrapackage.kplus.activity.KPlusCancelActivity
import vn.brivinia.mytv.widget.CustomButton

/**
 * This is the password step. submitPassword sends registerPassword through the base fragment's
 * repository and disposables.
 */
class KPlusInputPasswordFragment : ExtraPackageBaseInputFragment() {

    companion object {
        fun newInstance() = KPlusInputPasswordFragment()
    }

    private var inputValue: String = ""
    private var confirmValue: String = ""
    var password: String = ""

    fun submitPassword() {
        // The host must be a KPlusCancelActivity, or this cast throws.
        val progressDialog = (activity as KPlusCancelActivity).createProgressDialog(activity!!)
        // The call runs on the io scheduler. Both consumers run on the main thread with the same
        // progress dialog.
        compositeDisposable.add(
            extraRepository.registerPassword()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    PasswordSuccessConsumer(this, progressDialog),
                    PasswordErrorConsumer(this, progressDialog)
                )
        )
    }

    override fun initRoot(root: View) {
        // The title is hidden. Only the hint is set, so the field text starts empty.
        root.findViewById<TextView>(R.id.title).visibility = View.GONE
        root.findViewById<TextView>(R.id.input).apply {
            hint = getString(2131624258)
            setOnClickListener(PasswordFieldClickListener(this@KPlusInputPasswordFragment, this))
        }

        root.findViewById<CustomButton>(R.id.btnBack).setOnClickListener(
            PasswordBackClickListener(this@KPlusInputPasswordFragment)
        )

        root.findViewById<CustomButton>(R.id.btnOk).setOnClickListener(
            PasswordSubmitClickListener(this)
        )

        // This runs after all listeners are attached.
        showMessage()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
