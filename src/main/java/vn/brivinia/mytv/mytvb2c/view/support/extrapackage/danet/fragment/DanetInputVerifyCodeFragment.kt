/*
 * Runs the code-check step of the DANET registration. initRoot generates a number, shows it in the
 * title and lets the user type a code through an input dialog. The primary button compares the
 * typed text with the shown number and calls submitCode only on a match. submitCode sends
 * verifyCode for the DANET package on an IO thread and shows the answer on the main thread; a
 * failed request offers a retry. The secondary button steps the host DanetRegisterActivity back,
 * and requests share the base class's compositeDisposable.
 */
package vn.brivinia.mytv.mytvb2c.view.support.extrapackage.danet.fragment

import java.util.concurrent.Callable
import unnamed.B2CErrors
import unnamed.BackgroundTaskRunner
import unnamed.DialogUtils
import unnamed.InputDialog
import vn.brivinia.mytv.R
import android.text.Html
import android.view.View
import android.widget.TextView
import io.reactivex.android.schedulers.AndroidSchedulers
import unnamed.CodeGenerator
import io.reactivex.schedulers.Schedulers
import unnamed.PackageType
import vn.brivinia.mytv.mytvb2c.view.support.extrapackage.base.ExtraPackageBaseInputFragment
import vn.brivinia.mytv.mytvb2c.view.support.extrapackage.danet.activity.DanetRegisterActivity

class DanetInputVerifyCodeFragment : ExtraPackageBaseInputFragment() {

    companion object {
        fun newInstance(): DanetInputVerifyCodeFragment = DanetInputVerifyCodeFragment()
    }

    var verificationCode = ""

    var inputCode = ""

    fun submitCode() {
        val dialog = (activity as DanetRegisterActivity).createProgressDialog(activity)
        compositeDisposable.add(extraRepository.verifyCode(PackageType.DANET).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe({
            dialog.dismiss()
            // The last step: the server's answer is shown and closes the flow.
            DialogUtils.showMessage(activity, it, true)
        }, {
            dialog.dismiss()
            BackgroundTaskRunner.run(this, B2CErrors.message(it), Callable { submitCode() })
        }))
    }

    /** Base **/

    override fun initRoot(root: View) {
        super.initRoot(root)

        // Stored as text so the check below is a plain string comparison: for a generated 4821,
        // typing "4821" matches while "04821" does not.
        verificationCode = CodeGenerator.nextCode(1000, 999999).toString()

        val title = root.findViewById<TextView>(R.id.title)
        // The code is put into the format string and the result is parsed as HTML, so markup in
        // message_input_code is rendered in the title.
        title.text = Html.fromHtml(String.format(getString(vn.brivinia.mytv.R.string.message_input_code), verificationCode))

        val inputField = root.findViewById<TextView>(vn.brivinia.mytv.R.id.passwordEdittext)
        inputField.text = getString(vn.brivinia.mytv.R.string.verify_hint)
        inputField.setOnClickListener {
            InputDialog.show(activity, getString(vn.brivinia.mytv.R.string.verify_hint), false) { code ->
                inputCode = code
                inputField.text = code
            }
        }

        // The typed code must match the code shown before the request goes out.
        root.findViewById<TextView>(vn.brivinia.mytv.R.id.primaryButton).setOnClickListener {
            // On a mismatch no request is sent, and the verify hint text is shown as the message
            // instead.
            if (inputCode == verificationCode) submitCode()
            else DialogUtils.showMessage(activity, getString(vn.brivinia.mytv.R.string.verify_hint), false)
        }
        root.findViewById<TextView>(vn.brivinia.mytv.R.id.secondaryButton).setOnClickListener { (activity as DanetRegisterActivity).goToPreviousStep() }
    }

    /** View cache **/

    private var viewCache: HashMap<Int, View>? = null

    override fun clearViewCache() {
        if (viewCache != null) {
            viewCache!!.clear()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        clearViewCache()
    }

}
