/*
 * Verification step of the FimPlus registration flow. It puts a random code in the title, and the
 * user must type that code back before any request is sent. initRoot generates the code and wires
 * the buttons. verifyCode then chooses between the free-package request and the paid registration,
 * based on the package type. Both requests share one pattern: a progress dialog, work on the io
 * scheduler, results on the main thread, goToNextStep on success, and a BackgroundTaskRunner retry
 * on failure. item is read lazily from the host FimPlusRegisterActivity, so the host must be of
 * that type.
 */
package vn.brivinia.mytv.mytvb2c.view.support.extrapackage.fimplus.fragment

import unnamed.B2CErrors
import unnamed.BackgroundTaskRunner
import java.util.concurrent.Callable
import unnamed.InputDialog
import unnamed.DialogUtils

import android.text.Html
import vn.brivinia.mytv.R
import android.view.View
import android.widget.TextView
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import kotlin.random.Random
import vn.brivinia.mytv.mytvb2c.view.support.extrapackage.base.ExtraPackageBaseInputFragment
import vn.brivinia.mytv.mytvb2c.view.support.extrapackage.fimplus.activity.FimPlusRegisterActivity

class FimPlusInputVerifyCodeFragment : ExtraPackageBaseInputFragment() {
    /**
     * Replaced each time initRoot runs, so a recreated view shows a new code.
     */
    var generatedCode = ""
    /**
     * Compared to generatedCode as a string; while still empty it cannot match, since
     * generatedCode has at least four digits.
     */
    var enteredCode = ""
    /**
     * Resolved on first access and then kept, so later changes to the activity's packageModel are
     * not seen.
     */
    val item by lazy {
        (this.activity as FimPlusRegisterActivity).packageModel
    }
    private val productId by lazy { "FIMPLUS" }

    companion object {
        fun create(): FimPlusInputVerifyCodeFragment {
            return FimPlusInputVerifyCodeFragment()
        }
    }

    override fun initRoot(root: View) {
        super.initRoot(root)

        //- Tạo mã xác thực
        generatedCode = Random.nextInt(1000, 999999).toString()
        // The code is formatted into the string resource, and Html.fromHtml renders any markup in
        // that resource.
        root.findViewById<TextView>(R.id.title).text = Html.fromHtml(String.format(getString(R.string.extra_package_enter_verification_code), generatedCode))

        //- Nút nhập mã xác thực
        val inputField = root.findViewById<TextView>(R.id.item_input_hint_txt)
        inputField.text = getString(R.string.extra_package_input_verification_code)
        inputField.setOnClickListener {
            InputDialog.show(activity, getString(R.string.extra_package_input_verification_code), false) { value ->
                enteredCode = value
                // Shown as typed, unlike the masked password step, so the user can compare it with
                // the title.
                inputField.text = value
            }
        }

        //- Các nút bấm
        root.findViewById<TextView>(R.id.base_first_btn).setOnClickListener {
            // The code shown in the title must be typed back first.
            if (enteredCode == generatedCode) verifyCode()
            else DialogUtils.showMessage(activity, getString(R.string.captcha_wrong_message), false)
        }
        // Goes back one step in the flow instead of closing the activity.
        root.findViewById<TextView>(R.id.base_second_btn).setOnClickListener { (activity as FimPlusRegisterActivity).goToPreviousStep() }

    }

    fun verifyCode() {
        // Type 1 sends registerFreePackage; any other value, for example 2, sends registerPackage.
        if (item.type == 1) {
            requestVerifyCode()
        }
        else {
            submitRegistration()
        }

    }

    fun submitRegistration() {
        val progressDialog = (activity as FimPlusRegisterActivity).createProgressDialog(activity)
        // The second argument is "upgrade" when the activity reports an upgrade, and an empty
        // string otherwise.
        compositeDisposable.add(extraRepository.registerPackage(item.id.toString(), if ((this.activity as FimPlusRegisterActivity).isUpgrade()) "upgrade" else "")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    progressDialog.dismiss()
                    (activity as FimPlusRegisterActivity).goToNextStep()
                }, {
                    progressDialog.dismiss()
                    // The retry calls submitRegistration directly, so the typed code is not
                    // checked again.
                    BackgroundTaskRunner.run(this, B2CErrors.message(it), Callable { submitRegistration() })
                }))
    }

    fun requestVerifyCode() {
        val progressDialog = (activity as FimPlusRegisterActivity).createProgressDialog(activity)
        compositeDisposable.add(this.extraRepository.registerFreePackage(item.id.toString())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    progressDialog.dismiss()
                    (activity as FimPlusRegisterActivity).goToNextStep()
                }, {
                    progressDialog.dismiss()
                    BackgroundTaskRunner.run(this, B2CErrors.message(it), Callable { requestVerifyCode() })
                }))
    }

}
