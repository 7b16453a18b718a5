/*
 * Collects the account password and sends the request that cancels the FimPlus package held by the
 * host FimPlusCancelActivity. Tapping the input field opens InputDialog. The dialog's result is
 * stored in password and shown masked. The first button runs doSubmit, which sends the package id
 * and password through extraRepository.cancelPackage on the io scheduler and handles the result on
 * the main thread. Success advances the activity's step; failure hands the error message and a
 * retry to BackgroundTaskRunner. The host activity must be a FimPlusCancelActivity, because every
 * activity access casts to it.
 */
package vn.brivinia.mytv.mytvb2c.view.support.extrapackage.fimplus.fragment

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
import vn.brivinia.mytv.mytvb2c.view.support.extrapackage.fimplus.activity.FimPlusCancelActivity
import vn.brivinia.mytv.widget.CustomButton

class FimPlusCancelInputPasswordFragment : ExtraPackageBaseInputFragment() {
    /**
     * Raw text from the dialog, empty until the user enters something; doSubmit sends it
     * unchanged.
     */
    var password = ""
    //- Tạo fragment
    companion object {
        fun create(): FimPlusCancelInputPasswordFragment {
            return FimPlusCancelInputPasswordFragment()
        }
    }

    override fun initRoot(root: View) {
        //- Ẩn tiêu đề
        root.findViewById<TextView>(R.id.title).visibility = View.GONE
        //- Nút nhập mật khẩu
        val inputField = root.findViewById<TextView>(R.id.item_input_hint_txt)
        inputField.hint = getString(R.string.extra_package_password_hint)
        inputField.setOnClickListener {
            InputDialog.show(activity, getString(R.string.extra_package_password_hint), true) { value ->
                password = value
                // One asterisk per character, so a 6-character password shows as "******" and the
                // real text lives only in password.
                inputField.text = "*".repeat(value.length)
            }
        }
        //- Các nút bấm
        root.findViewById<CustomButton>(R.id.base_first_btn).setOnClickListener { doSubmit() }
        // Closes the whole activity, leaving the cancel flow without sending any request.
        root.findViewById<CustomButton>(R.id.base_second_btn).setOnClickListener { activity.finish() }

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
    fun doSubmit() {
        // This dialog is dismissed in both the success and the error branch.
        val progressDialog = (activity as FimPlusCancelActivity).createProgressDialog(activity)
        compositeDisposable.add(extraRepository.cancelPackage((activity as FimPlusCancelActivity).packageModel.id.toString(), password)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                    progressDialog.dismiss()
                    (activity as FimPlusCancelActivity).goToNextStep()
                }, {
                    progressDialog.dismiss()
                    // The retry runs doSubmit again, which opens a new progress dialog and reads
                    // password as it is at that moment.
                    BackgroundTaskRunner.run(this, B2CErrors.message(it), Callable { doSubmit() })
                }))
    }
}
