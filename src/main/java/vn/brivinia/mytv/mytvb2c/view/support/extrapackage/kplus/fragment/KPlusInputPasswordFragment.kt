/*
 * Password step of a KPlus flow hosted by KPlusCancelActivity. Tapping the input opens a dialog,
 * keeps the typed value in password and shows one asterisk per character. OK sends password
 * through registerPassword: success moves the host to its next step, and failure passes the error
 * message and a retry to BackgroundTaskRunner. Back closes the host.
 */
package vn.brivinia.mytv.mytvb2c.view.support.extrapackage.kplus.fragment

import unnamed.B2CErrors
import unnamed.BackgroundTaskRunner
import unnamed.InputDialog
import java.util.concurrent.Callable

import vn.brivinia.mytv.R
import android.view.View
import android.widget.TextView
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import vn.brivinia.mytv.mytvb2c.view.support.extrapackage.base.ExtraPackageBaseInputFragment
import vn.brivinia.mytv.mytvb2c.view.support.extrapackage.kplus.activity.KPlusCancelActivity
import vn.brivinia.mytv.widget.CustomButton

class KPlusInputPasswordFragment : ExtraPackageBaseInputFragment() {

    companion object {
        fun newInstance() = KPlusInputPasswordFragment()
    }

    private var inputValue: String = ""
    private var confirmValue: String = ""
    /**
     * Stays empty until the dialog returns a value, so OK pressed first submits "".
     */
    var password: String = ""

    fun submitPassword() {
        // Needs a KPlusCancelActivity host, or the cast throws.
        val progressDialog = (activity as KPlusCancelActivity).createProgressDialog(activity!!)
        compositeDisposable.add(
            extraRepository.registerPassword(password)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        progressDialog.dismiss()
                        (activity as KPlusCancelActivity).goToNextStep()
                    }, {
                        progressDialog.dismiss()
                        // The retry calls submitPassword again, which reads the current password
                        // and opens a new progress dialog.
                        BackgroundTaskRunner.run(this, B2CErrors.message(it), Callable { submitPassword() })
                    }
                )
        )
    }

    override fun initRoot(root: View) {
        root.findViewById<TextView>(R.id.title).visibility = View.GONE
        root.findViewById<TextView>(R.id.input).apply {
            hint = getString(2131624258)
            setOnClickListener {
                InputDialog.show(activity, getString(2131624258), true) { value ->
                    password = value
                    // For example, "abc" is shown as "***".
                    text = "*".repeat(value.length)
                }
            }
        }

        root.findViewById<CustomButton>(R.id.btnBack).setOnClickListener { activity.finish() }

        root.findViewById<CustomButton>(R.id.btnOk).setOnClickListener { submitPassword() }

        showMessage()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
