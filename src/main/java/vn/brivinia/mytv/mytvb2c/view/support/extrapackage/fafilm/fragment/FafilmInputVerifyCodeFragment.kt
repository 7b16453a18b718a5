/*
 * Shows a code made on the device and asks the user to type it back, then calls
 * extraRepository.verifyCode for the FAFILM package. The code is drawn in initRoot, shown in the
 * title through a formatted HTML string, and can be replaced by the resend button. The OK button
 * compares the typed text with generatedCode before any request is made. A successful request
 * moves the hosting FafilmRegisterActivity to its next step, and a failure goes to
 * BackgroundTaskRunner with a way to retry.
 */
package vn.brivinia.mytv.mytvb2c.view.support.extrapackage.fafilm.fragment

import java.util.concurrent.Callable
import unnamed.B2CErrors
import unnamed.BackgroundTaskRunner
import unnamed.InputDialog
import unnamed.DialogUtils
import vn.brivinia.mytv.R
import android.text.Html
import android.view.View
import android.widget.TextView
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import unnamed.PackageType
import unnamed.SecurityCodeGenerator
import vn.brivinia.mytv.mytvb2c.view.support.extrapackage.base.ExtraPackageBaseInputFragment
import vn.brivinia.mytv.mytvb2c.view.support.extrapackage.fafilm.activity.FafilmRegisterActivity

class FafilmInputVerifyCodeFragment : ExtraPackageBaseInputFragment() {

    companion object {
        fun newInstance(): FafilmInputVerifyCodeFragment {
            return FafilmInputVerifyCodeFragment()
        }
    }

    /**
     * Stays empty until the input dialog returns, and an empty value can never match
     * generatedCode.
     */
    var inputCode = ""

    /**
     * Holds the code currently shown. Each resend overwrites it, so a code shown earlier stops
     * matching.
     */
    private var generatedCode = ""

    override fun initRoot(root: View) {
        super.initRoot(root)

        // The number from SecurityCodeGenerator.random with the bounds 1000 and 999_999 is kept as
        // decimal text, the same form it is compared in at the OK button.
        generatedCode = SecurityCodeGenerator.random(1000, 999_999).toString()

        root.findViewById<TextView>(R.id.title).apply {
            text = Html.fromHtml(String.format(getString(2131624271), generatedCode))
        }

        root.findViewById<TextView>(2131296629).apply {
            text = getString(2131624275)
            val field = this
            setOnClickListener {
                // Unlike a password, the typed code is shown as it is.
                InputDialog.show(activity, getString(2131624275), false) { code ->
                    inputCode = code
                    field.text = code
                }
            }
        }

        root.findViewById<TextView>(2131296419).apply {
            // A new code replaces the one shown (the shared layout's word for this button is OK).
            text = getString(R.string.text_resend_captcha)
            setOnClickListener {
                // inputCode is not cleared here, so text typed before a resend must match the new
                // code.
                generatedCode = SecurityCodeGenerator.random(1000, 999_999).toString()
                root.findViewById<TextView>(R.id.title).text = Html.fromHtml(String.format(getString(2131624271), generatedCode))
            }
        }

        root.findViewById<TextView>(2131296425).apply {
            // The typed code must match the code shown before the request goes out.
            text = getString(R.string.btn_ok)
            setOnClickListener {
                // This is an exact string comparison. Int.toString never adds leading zeros, so
                // typing 04821 for a shown 4821 fails.
                if (inputCode == generatedCode) verifyCode()
                else DialogUtils.showMessage(activity, getString(2131624275), false)
            }
        }
    }

    private fun verifyCode() {
        val dialog = (activity as FafilmRegisterActivity).createProgressDialog(activity)
        // Only the package type is sent; the typed code is never passed on, and the match check
        // happens only on the device.
        compositeDisposable.add(extraRepository.verifyCode(PackageType.FAFILM)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    dialog.dismiss()
                    (activity as FafilmRegisterActivity).goToNextStep()
                }, {
                    dialog.dismiss()
                    // The retry re-runs verifyCode without comparing the code again.
                    BackgroundTaskRunner.run(this, B2CErrors.message(it), Callable { verifyCode() })
                }))
    }

}
