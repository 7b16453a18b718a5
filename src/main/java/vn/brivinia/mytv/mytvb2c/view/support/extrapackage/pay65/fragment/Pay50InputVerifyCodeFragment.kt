/*
 * Asks the user to type back a locally generated numeric code before registering the Pay50
 * package. initRoot creates the code, shows it in the title through a format string, and lets an
 * InputDialog fill enteredCode. The primary button compares the two strings and calls
 * sendVerifyRequest only when they match; on success that request advances the hosting
 * Pay50RegisterActivity. The code itself is never sent, because registerPay50 takes no argument.
 */
package vn.brivinia.mytv.mytvb2c.view.support.extrapackage.pay65.fragment

import unnamed.B2CErrors
import unnamed.BackgroundTaskRunner
import java.util.concurrent.Callable
import unnamed.InputDialog
import unnamed.DialogUtils

import vn.brivinia.mytv.R
import android.text.Html
import android.view.View
import android.widget.TextView
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import kotlin.random.Random
import vn.brivinia.mytv.mytvb2c.view.support.extrapackage.base.ExtraPackageBaseInputFragment
import vn.brivinia.mytv.mytvb2c.view.support.extrapackage.pay65.activity.Pay50RegisterActivity

class Pay50InputVerifyCodeFragment : ExtraPackageBaseInputFragment() {

    /**
     * Regenerated on every initRoot call, so recreating the view replaces any code shown earlier.
     */
    private var generatedCode = ""
    /**
     * Starts empty, which never equals a generated code, so the primary button shows the
     * wrong-code message until something is entered.
     */
    private var enteredCode = ""

    companion object {
        fun newInstance(): Pay50InputVerifyCodeFragment {
            return Pay50InputVerifyCodeFragment()
        }
    }

    private fun sendVerifyRequest() {

        val progressDialog = (activity as Pay50RegisterActivity).createProgressDialog(activity)

        compositeDisposable.add(
            extraRepository.registerPay50()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    progressDialog.dismiss()
                    (activity as Pay50RegisterActivity).goToNextStep()
                }, {
                    progressDialog.dismiss()
                    // On failure the Callable repeats only the registration; the code check is not
                    // run again.
                    BackgroundTaskRunner.run(this, B2CErrors.message(it), Callable { sendVerifyRequest() })
                })
        )
    }


    override fun initRoot(root: View) {
        // After the base setup, the code is drawn with nextInt(1000, 9999). The upper bound is
        // exclusive, so the code is always four digits, from 1000 to 9998.
        super.initRoot(root)
        // Random code, shown in the title text
        generatedCode = Random.Default.nextInt(1000, 9999).toString()

        root.findViewById<TextView>(R.id.title).let {
            // Any HTML in the formatted resource string is rendered, with generatedCode filled
            // into its format placeholder.
            it.text = Html.fromHtml(String.format(getString(R.string.extra_package_input_code_hint), generatedCode))
        }

        root.findViewById<TextView>(R.id.field_input).let {
            it.text = getString(R.string.extra_package_verify_code_enter)
            it.setOnClickListener { _ ->
                InputDialog.show(activity, getString(R.string.extra_package_verify_code_enter), false) { value ->
                    enteredCode = value
                    // Shown unmasked, unlike the password fields; the typed value replaces the
                    // prompt text set above.
                    it.text = value
                }
            }
        }

        // Exact string comparison: for code "4821", typing "04821" or " 4821" fails.
        root.findViewById<TextView>(R.id.button_primary).setOnClickListener {
            // The code shown in the title must be typed back before the request goes out.
            if (enteredCode == generatedCode) sendVerifyRequest()
            else DialogUtils.showMessage(activity, getString(R.string.captcha_wrong_message), false)
        }
        // Goes back one step in the host instead of closing it.
        root.findViewById<TextView>(R.id.button_secondary).setOnClickListener { (activity as Pay50RegisterActivity).goToPreviousStep() }
    }//end initRoot

}
