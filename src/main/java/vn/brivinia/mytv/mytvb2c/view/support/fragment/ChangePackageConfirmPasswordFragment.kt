/*
 * Handles the password step of the change-package flow. The user types the password in a dialog,
 * and it is sent with the product id to the repository's changePassword. On success the flow moves
 * to its next step. On failure the error message goes to BackgroundTaskRunner with a retry that
 * resubmits the same password. The product id arrives through this fragment's arguments, which the
 * package selection step fills before advancing. The request is held in the base class's
 * compositeDisposable.
 */
package vn.brivinia.mytv.mytvb2c.view.support.fragment

import android.os.Bundle
import android.view.View
import android.widget.TextView

import android.app.AlertDialog
import android.text.InputType
import android.widget.EditText
import java.util.concurrent.Callable
import unnamed.B2CErrors
import unnamed.BackgroundTaskRunner
import unnamed.GeneralB2CRepository
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import vn.brivinia.mytv.R
import vn.brivinia.mytv.mytvb2c.view.support.activity.ChangePackageFlowActivity
import vn.brivinia.mytv.mytvb2c.view.support.extrapackage.base.ExtraPackageBaseInputFragment
import vn.brivinia.mytv.widget.CustomButton

class ChangePackageConfirmPasswordFragment : ExtraPackageBaseInputFragment() {

    /**
     * Stays "" when no arguments bundle was given, and becomes "0" when the bundle lacks the key.
     */
    private var productId: String = ""
    /**
     * Holds the plain text from the dialog; the visible field only shows the mask.
     */
    private var password: String = ""

    companion object {
        fun newInstance(): ChangePackageConfirmPasswordFragment {
            return ChangePackageConfirmPasswordFragment()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The key must match the one the selection step writes into this fragment's arguments.
        if (arguments!=null)
            productId = arguments!!.getString("ChangePackageConfirmPasswordFragment:ProductId", "0")
    }

    override fun initRoot(root: View) {
        val txtTitle = root.findViewById<TextView>(R.id.title)
        txtTitle.visibility = View.GONE

        val inputField = root.findViewById<TextView>(R.id.txt_password)
        inputField.hint = getString(R.string.change_package_confirm_password_hint)
        // The password is typed in a dialog; the field shows one asterisk per character.
        inputField.setOnClickListener {
            val edit = EditText(activity)
            // The password variation masks the characters while they are typed in the dialog.
            edit.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
            AlertDialog.Builder(activity)
                .setTitle(getString(R.string.change_package_confirm_password_hint))
                .setView(edit)
                .setPositiveButton(android.R.string.ok) { _, _ ->
                    password = edit.text.toString()
                    // For example, "abc1" shows as "****".
                    inputField.text = "*".repeat(password.length)
                }
                .show()
        }

        root.findViewById<CustomButton>(R.id.btn_cancel).setOnClickListener { (activity as ChangePackageFlowActivity).previousStep() }
        // Submits whatever password was last confirmed in the dialog, which is "" if the dialog
        // was never confirmed.
        root.findViewById<CustomButton>(R.id.btn_action).setOnClickListener { submitPassword(password) }
    }

    fun submitPassword(password: CharSequence) {
        // Both outcomes of the request dismiss this dialog, and each retry creates a new one.
        val progressDialog = (activity as ChangePackageFlowActivity).createProgressDialog(activity)

        // Runs the request on the IO scheduler and delivers the result on the main thread, where
        // the dialog and activity can be touched.
        compositeDisposable.add(GeneralB2CRepository().changePassword(password.toString(), productId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    progressDialog.dismiss()
                    (activity as ChangePackageFlowActivity).nextStep()
                }, {
                    progressDialog.dismiss()
                    // The retry calls submitPassword again with the same password and product id.
                    BackgroundTaskRunner.run(this, B2CErrors.message(it), Callable { submitPassword(password) })
                })
        )
    }


}
