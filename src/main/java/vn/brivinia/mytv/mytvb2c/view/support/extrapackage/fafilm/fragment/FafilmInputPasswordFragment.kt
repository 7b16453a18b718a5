/*
 * Lets the user enter a password for the FAFILM package and sends it to
 * extraRepository.checkPassword, moving the host activity on when the check succeeds. The typed
 * value lives only in password, and the view shows asterisks in its place. The request runs on the
 * io scheduler and reports back on the main thread. Success calls goToNextStep on the host, and
 * failure passes an error message and a way to repeat the call to BackgroundTaskRunner.
 */
package vn.brivinia.mytv.mytvb2c.view.support.extrapackage.fafilm.fragment

import java.util.concurrent.Callable
import unnamed.B2CErrors
import unnamed.BackgroundTaskRunner
import unnamed.InputDialog
import vn.brivinia.mytv.R
import android.view.View
import android.widget.TextView
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import unnamed.PackageType
import vn.brivinia.mytv.mytvb2c.view.support.extrapackage.base.ExtraPackageBaseInputFragment
import vn.brivinia.mytv.mytvb2c.view.support.extrapackage.fafilm.activity.FafilmCancelActivity
import vn.brivinia.mytv.widget.CustomButton

class FafilmInputPasswordFragment : ExtraPackageBaseInputFragment() {

    companion object {
        fun newInstance(): FafilmInputPasswordFragment {
            return FafilmInputPasswordFragment()
        }
    }

    var inputValue = ""
    var inputHint = ""
    var password = ""

    override fun initRoot(root: View) {
        root.findViewById<TextView>(R.id.title).visibility = View.GONE

        root.findViewById<TextView>(2131296629).apply {
            hint = getString(2131624258)
            val field = this
            setOnClickListener {
                InputDialog.show(activity, getString(2131624258), true) { value ->
                    password = value
                    // Only the length is shown. For example, a five-character entry appears as
                    // ***** while the real value stays in password.
                    field.text = "*".repeat(value.length)
                }
            }
        }

        root.findViewById<CustomButton>(2131296419).apply {
            setOnClickListener { submitPassword() }
        }

        root.findViewById<CustomButton>(2131296425).apply {
            setOnClickListener { activity.finish() }
        }

        showMessage()
    }

    private fun submitPassword() {
        // The cast means this fragment works only inside FafilmCancelActivity; any other host
        // throws ClassCastException here.
        val dialog = (activity as FafilmCancelActivity).createProgressDialog(activity)
        // Whatever password holds at click time is sent, which is empty if the input dialog was
        // never used.
        compositeDisposable.add(extraRepository.checkPassword(PackageType.FAFILM, password)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    dialog.dismiss()
                    (activity as FafilmCancelActivity).goToNextStep()
                }, {
                    dialog.dismiss()
                    // The Callable re-enters submitPassword, which opens a fresh progress dialog
                    // and sends the current password again.
                    BackgroundTaskRunner.run(this, B2CErrors.message(it), Callable { submitPassword() })
                }))
    }
}
