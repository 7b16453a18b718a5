/*
 * Requires the user to repeat a randomly generated code before registering the VtvCab package.
 * initRoot draws the code, places it in the title and routes InputDialog results into enteredCode.
 * The primary button calls sendVerifyRequest only when enteredCode matches exactly; otherwise it
 * shows the wrong-code message. Success advances the hosting VtvCabRegisterActivity, and the check
 * happens entirely on the device, since registerVtvCab receives no code.
 */
package vn.brivinia.mytv.mytvb2c.view.support.extrapackage.vtvcab.fragment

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
import vn.brivinia.mytv.mytvb2c.view.support.extrapackage.vtvcab.activity.VtvCabRegisterActivity

class VtvCabInputVerifyCodeFragment : ExtraPackageBaseInputFragment() {


    /**
     * Replaced on each initRoot call, so rebuilding the view changes the expected code.
     */
    private var generatedCode = ""
    /**
     * Empty at first, and no generated code is empty, so an immediate primary press always fails
     * the check.
     */
    private var enteredCode = ""

    companion object {
        fun newInstance(): VtvCabInputVerifyCodeFragment {
            return VtvCabInputVerifyCodeFragment()
        }
    }

    private fun sendVerifyRequest() {

        // Needs a VtvCabRegisterActivity as host for this cast.
        val progressDialog = (activity as VtvCabRegisterActivity).createProgressDialog(activity)

        compositeDisposable.add(
            extraRepository.registerVtvCab()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    progressDialog.dismiss()
                    (activity as VtvCabRegisterActivity).goToNextStep()
                }, {
                    progressDialog.dismiss()
                    // The retry Callable runs the registration again without repeating the code
                    // comparison.
                    BackgroundTaskRunner.run(this, B2CErrors.message(it), Callable { sendVerifyRequest() })
                })
        )
    }

    override fun initRoot(root: View) {
        // After the base setup, the code is drawn with nextInt(1000, 999999). The upper bound is
        // exclusive, so the code has four to six digits, e.g. "1000" or "999998".
        super.initRoot(root)

        // Random code, shown in the title text
        generatedCode = Random.Default.nextInt(1000, 999999).toString()

        root.findViewById<TextView>(R.id.title).let {
            // The format placeholder in the resource string receives generatedCode, and fromHtml
            // renders any markup it contains.
            it.text = Html.fromHtml(String.format(getString(R.string.extra_package_input_code_hint), generatedCode))
        }

        root.findViewById<TextView>(R.id.field_input).let {
            it.text = getString(R.string.extra_package_verify_code_enter)
            it.setOnClickListener { _ ->
                InputDialog.show(activity, getString(R.string.extra_package_verify_code_enter), false) { value ->
                    enteredCode = value
                    // The typed value is shown as plain text and replaces the prompt set above.
                    it.text = value
                }
            }
        }

        // Compares strings exactly, so for code "20517" an entry of "020517" is rejected.
        root.findViewById<TextView>(R.id.button_primary).setOnClickListener {
            // The code shown in the title must be typed back before the request goes out.
            if (enteredCode == generatedCode) sendVerifyRequest()
            else DialogUtils.showMessage(activity, getString(R.string.captcha_wrong_message), false)
        }
        // Returns to the previous step of the host.
        root.findViewById<TextView>(R.id.button_secondary).setOnClickListener { (activity as VtvCabRegisterActivity).goToPreviousStep() }
    }//end initRoot

}
