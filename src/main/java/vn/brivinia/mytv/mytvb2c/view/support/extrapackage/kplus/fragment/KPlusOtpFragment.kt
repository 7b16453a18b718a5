/*
 * OTP step of KPlus registration. initRoot reads the phone number and a JSON string from the
 * arguments that KPlusPhoneFragment puts on this step, parses the JSON with Gson, and lets the
 * user type the code into otpCode. submitOtp sends the phone, pairing_code, sequence_id and
 * short_code through verifyOtp. Success moves the host to its next step, and failure offers a
 * retry through BackgroundTaskRunner. Back returns to the previous step.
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
import com.google.gson.Gson
import com.google.gson.JsonObject
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import vn.brivinia.mytv.mytvb2c.view.support.extrapackage.base.ExtraPackageBaseInputFragment
import vn.brivinia.mytv.mytvb2c.view.support.extrapackage.kplus.activity.KPlusRegisterActivity
import vn.brivinia.mytv.widget.CustomButton

class KPlusOtpFragment : ExtraPackageBaseInputFragment() {

    companion object {
        fun newInstance() = KPlusOtpFragment()
    }

    /**
     * Null until initRoot runs. Gson returns null for the empty default, so a missing Data
     * argument leaves it null and makes submitOtp throw.
     */
    var jsonObject: JsonObject? = null
    private var phone: String = ""
    /**
     * Empty until the dialog returns a value, and OK pressed first sends it empty.
     */
    var otpCode: String = ""

    fun submitOtp() {
        val progressDialog =
            (activity as KPlusRegisterActivity).createProgressDialog(activity!!)
        // The short_code request value is the OTP typed, which the server sent to the phone.
        val params = HashMap<String, String>()
        params["phone"] = phone
        // jsonObject must be set and must hold pairing_code and sequence_id. A missing key gives
        // null and asString then throws.
        params["pairing_code"] = jsonObject!!["pairing_code"].asString
        params["sequence_id"] = jsonObject!!["sequence_id"].asString
        params["short_code"] = otpCode
        compositeDisposable.add(
            extraRepository.verifyOtp(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        progressDialog.dismiss()
                        (activity as KPlusRegisterActivity).goToNextStep()
                    }, {
                        progressDialog.dismiss()
                        // The retry rebuilds the parameters from the current fields, so a code
                        // typed again after the error is used.
                        BackgroundTaskRunner.run(this, B2CErrors.message(it), Callable { submitOtp() })
                    }
                )
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun initRoot(root: View) {
        super.initRoot(root)
        // The arguments bundle must be set and use the same keys KPlusPhoneFragment writes, for
        // example "KPlusOtpFragment:Phone".
        phone = arguments.getString("KPlusOtpFragment:Phone", "")
        jsonObject = Gson().fromJson(
            arguments.getString("KPlusOtpFragment:Data", ""), JsonObject::class.java
        )
        root.findViewById<TextView>(R.id.title).text = getString(2131624378)
        root.findViewById<TextView>(R.id.input).apply {
            // The field starts with placeholder text, which the typed code replaces.
            text = getString(2131624371)
            setOnClickListener {
                InputDialog.show(activity, getString(2131624378), false) { value ->
                    otpCode = value
                    // The code is shown as typed, not masked.
                    text = value
                }
            }
        }

        root.findViewById<CustomButton>(R.id.btnBack).setOnClickListener { (activity as KPlusRegisterActivity).goToPreviousStep() }

        root.findViewById<CustomButton>(R.id.btnOk).setOnClickListener { submitOtp() }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
