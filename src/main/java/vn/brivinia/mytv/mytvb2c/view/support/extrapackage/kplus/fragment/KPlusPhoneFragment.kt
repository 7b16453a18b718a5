/*
 * Phone step of KPlus registration. Tapping the input opens a dialog, keeps the typed value in
 * phoneNumber and shows it. OK sends the number through registerPhone. On success, the number and
 * the answer are put as arguments on the host's nextFragment before goToNextStep, which is how
 * KPlusOtpFragment gets them. Failure offers a retry through BackgroundTaskRunner, and Back
 * returns to the previous step.
 */
package vn.brivinia.mytv.mytvb2c.view.support.extrapackage.kplus.fragment

import unnamed.B2CErrors
import unnamed.BackgroundTaskRunner
import unnamed.InputDialog
import java.util.concurrent.Callable
import android.os.Bundle

import vn.brivinia.mytv.R
import android.view.View
import android.widget.TextView
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import vn.brivinia.mytv.mytvb2c.view.support.extrapackage.base.ExtraPackageBaseInputFragment
import vn.brivinia.mytv.mytvb2c.view.support.extrapackage.kplus.activity.KPlusRegisterActivity
import vn.brivinia.mytv.widget.CustomButton

class KPlusPhoneFragment : ExtraPackageBaseInputFragment() {

    companion object {
        fun newInstance() = KPlusPhoneFragment()
    }

    /**
     * Empty until the dialog returns a value, and OK pressed first sends "".
     */
    var phoneNumber: String = ""

    fun submitPhone() {
        val progressDialog = (activity as KPlusRegisterActivity).createProgressDialog(activity!!)
        compositeDisposable.add(
            extraRepository.registerPhone(phoneNumber)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        progressDialog.dismiss()
                        // The OTP step gets the phone and the pairing data of the answer.
                        val host = activity as KPlusRegisterActivity
                        // The arguments are set before goToNextStep, since the OTP step reads them
                        // in initRoot. When nextFragment is null the bundle is skipped, but
                        // goToNextStep still runs.
                        host.nextFragment?.arguments = Bundle().apply {
                            putString("KPlusOtpFragment:Phone", phoneNumber)
                            // The success value is stored as a string, and KPlusOtpFragment parses
                            // it as a JSON object holding pairing_code and sequence_id.
                            putString("KPlusOtpFragment:Data", it)
                        }
                        host.goToNextStep()
                    }, {
                        progressDialog.dismiss()
                        // The retry calls submitPhone again with the current phoneNumber.
                        BackgroundTaskRunner.run(this, B2CErrors.message(it), Callable { submitPhone() })
                    }
                )
        )
    }

    override fun initRoot(root: View) {
        super.initRoot(root)
        root.findViewById<TextView>(R.id.title).visibility = View.GONE
        root.findViewById<TextView>(R.id.input).apply {
            // The field starts with placeholder text, which the typed number replaces.
            text = getString(2131624299)
            setOnClickListener {
                InputDialog.show(activity, getString(2131624299), false) { value ->
                    phoneNumber = value
                    text = value
                }
            }
        }

        root.findViewById<CustomButton>(R.id.btnBack).setOnClickListener { (activity as KPlusRegisterActivity).goToPreviousStep() }

        root.findViewById<CustomButton>(R.id.btnOk).setOnClickListener { submitPhone() }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
