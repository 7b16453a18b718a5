package vn.brivinia.mytv.mytvb2c.view.support.fragment

import android.os.Bundle
import android.view.View
import android.widget.TextView

import unnamed.CancelPasswordClickListener
import unnamed.ConfirmPasswordClickListener
import unnamed.GeneralB2CRepository
import unnamed.AndroidSchedulers
import unnamed.ObserveScheduler
import unnamed.PasswordErrorConsumer
import unnamed.PasswordFieldClickListener
import unnamed.PasswordSuccessConsumer

import vn.brivinia.mytv.R
import vn.brivinia.mytv.mytvb2c.view.support.activity.ChangePackageFlowActivity
import vn.brivinia.mytv.mytvb2c.view.support.extrapackage.base.ExtraPackageBaseInputFragment
import vn.brivinia.mytv.widget.CustomButton

/**
 * Asks for the account password and sends it with productId to confirm a package change.
 */
class ChangePackageConfirmPasswordFragment : ExtraPackageBaseInputFragment() {

    private var productId: String = ""
    private var password: String = ""

    companion object {
        fun newInstance(): ChangePackageConfirmPasswordFragment {
            return ChangePackageConfirmPasswordFragment()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With no arguments productId stays "". With arguments but no ProductId key it becomes
        // "0".
        if (arguments!=null)
            productId = arguments!!.getString("ChangePackageConfirmPasswordFragment:ProductId", "0")
    }

    override fun setupView(root: View) {
        val txtTitle = root.findViewById<TextView>(R.id.title)
        // This screen hides the shared input layout's title.
        txtTitle.visibility = View.GONE

        val inputField = root.findViewById<TextView>(R.id.txt_password)
        inputField.hint = getString(R.string.change_package_confirm_password_hint)
        inputField.setOnClickListener(PasswordFieldClickListener(this, inputField))

        root.findViewById<CustomButton>(R.id.btn_cancel).setOnClickListener(CancelPasswordClickListener(this))
        root.findViewById<CustomButton>(R.id.btn_action).setOnClickListener(ConfirmPasswordClickListener(this))
    }

    /**
     * The request runs on the background scheduler and reports to the consumers on the main
     * thread. It is held in compositeDisposable, so disposing that container drops it.
     */
    fun submitPassword(password: CharSequence) {
        // Throws ClassCastException if the host is not a ChangePackageFlowActivity.
        val progressDialog = (activity as ChangePackageFlowActivity).createProgressDialog(activity)

        compositeDisposable.add(GeneralB2CRepository().changePassword(password.toString(), productId)
                .subscribeOn(ObserveScheduler.background())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        PasswordSuccessConsumer(this, progressDialog), PasswordErrorConsumer(this, progressDialog)
                )
        )
    }


}
