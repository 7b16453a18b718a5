/*
 * Collects a password for cancelling the VtvCab package and sends it through
 * extraRepository.cancelVtvCab. The input field opens an InputDialog whose result goes into
 * passwordString and is displayed only as asterisks. The primary button submits, the secondary
 * button closes the host, and a successful response moves the hosting VtvCabCancelActivity to its
 * next step.
 */
package vn.brivinia.mytv.mytvb2c.view.support.extrapackage.vtvcab.fragment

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
import vn.brivinia.mytv.mytvb2c.view.support.extrapackage.vtvcab.activity.VtvCabCancelActivity
import vn.brivinia.mytv.widget.CustomButton

class VtvCabInputPasswordFragment : ExtraPackageBaseInputFragment() {

    companion object {
        fun newInstance(): VtvCabInputPasswordFragment {
            return VtvCabInputPasswordFragment()
        }
    }

    private var inputText = ""
    private var confirmText = ""
    /**
     * The only field the request reads; it is still empty if the user submits before typing
     * anything.
     */
    private var passwordString = ""


    private fun sendPasswordRequest() {
        // Fails with a ClassCastException unless the fragment sits in a VtvCabCancelActivity.
        val progressDialog = (activity as VtvCabCancelActivity).createProgressDialog(activity)

        // Work is subscribed on an IO thread and observed on the main thread, so the callbacks can
        // dismiss the dialog and call the activity directly.
        compositeDisposable.add(
            extraRepository.cancelVtvCab(passwordString)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    progressDialog.dismiss()
                    (activity as VtvCabCancelActivity).goToNextStep()
                }, {
                    progressDialog.dismiss()
                    // Retrying goes through sendPasswordRequest again, with a new dialog and the
                    // current passwordString.
                    BackgroundTaskRunner.run(this, B2CErrors.message(it), Callable { sendPasswordRequest() })
                })
        )
    }//end sendPasswordRequest


    override fun initRoot(root: View) {
        root.findViewById<TextView>(R.id.title).visibility = View.GONE

        root.findViewById<TextView>(R.id.field_input).let {
            it.hint = getString(R.string.extra_package_input_password_new)
            it.setOnClickListener { _ ->
                InputDialog.show(activity, getString(R.string.extra_package_input_password_new), true) { value ->
                    passwordString = value
                    // Masks the label, e.g. a six-character password shows as "******".
                    it.text = "*".repeat(value.length)
                }
            }
        }
        root.findViewById<CustomButton>(R.id.button_primary).setOnClickListener { sendPasswordRequest() }
        // Leaves without cancelling anything.
        root.findViewById<CustomButton>(R.id.button_secondary).setOnClickListener { activity.finish() }

        showMessage()
    }

}
