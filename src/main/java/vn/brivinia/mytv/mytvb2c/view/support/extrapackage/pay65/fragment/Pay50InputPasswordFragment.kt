/*
 * Collects a password for cancelling the Pay50 package and submits it. initRoot hides the title
 * and wires the input field to an InputDialog that stores the typed value in passwordString while
 * showing only asterisks. The primary button calls sendPasswordRequest, which sends that stored
 * value and, on success, tells the hosting Pay50CancelActivity to advance.
 */
package vn.brivinia.mytv.mytvb2c.view.support.extrapackage.pay65.fragment

import unnamed.B2CErrors
import unnamed.BackgroundTaskRunner
import java.util.concurrent.Callable
import unnamed.InputDialog

import vn.brivinia.mytv.R
import android.view.View
import android.widget.TextView
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import vn.brivinia.mytv.mytvb2c.view.support.extrapackage.base.ExtraPackageBaseInputFragment
import vn.brivinia.mytv.mytvb2c.view.support.extrapackage.pay65.activity.Pay50CancelActivity
import vn.brivinia.mytv.widget.CustomButton

class Pay50InputPasswordFragment : ExtraPackageBaseInputFragment() {

    companion object {
        fun newInstance(): Pay50InputPasswordFragment {
            return Pay50InputPasswordFragment()
        }
    }

    /**
     * Holds the unmasked password; it stays empty until the dialog returns a value, so pressing
     * the primary button first sends an empty string.
     */
    private var passwordString = ""

    private fun sendPasswordRequest() {
        // The host must be a Pay50CancelActivity or this cast throws; the dialog is dismissed in
        // both callbacks below.
        val progressDialog = (activity as Pay50CancelActivity).createProgressDialog(activity)

        // The request runs on an IO thread and its callbacks on the main thread, so they can touch
        // the dialog and activity directly; the subscription is kept in the base class's
        // compositeDisposable.
        compositeDisposable.add(
            extraRepository.cancelPay50(passwordString)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    progressDialog.dismiss()
                    (activity as Pay50CancelActivity).goToNextStep()
                }, {
                    progressDialog.dismiss()
                    // The Callable reruns this whole method, so a retry opens a fresh progress
                    // dialog and resends whatever passwordString holds at that moment.
                    BackgroundTaskRunner.run(this, B2CErrors.message(it), Callable { sendPasswordRequest() })
                })
        )
    }
    override fun initRoot(root: View) {
        root.findViewById<TextView>(R.id.title).visibility = View.GONE
        root.findViewById<TextView>(R.id.field_input).let {
            it.hint = getString(R.string.extra_package_input_password_new)
            it.setOnClickListener { _ ->
                InputDialog.show(activity, getString(R.string.extra_package_input_password_new), true) { value ->
                    passwordString = value
                    // One asterisk per character, e.g. "abc1" shows as "****"; the real text lives
                    // only in passwordString.
                    it.text = "*".repeat(value.length)
                }
            }
        }
        root.findViewById<CustomButton>(R.id.button_primary).setOnClickListener { sendPasswordRequest() }
        root.findViewById<CustomButton>(R.id.button_secondary).setOnClickListener { activity.finish() }

        showMessage()
    }//end initRoot
}
