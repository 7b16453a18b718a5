package vn.brivinia.mytv.mytvb2c.view.support.extrapackage.kplus.fragment

import android.support.v4.R
import android.view.View
import android.widget.TextView
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import unnamed.PhoneBackClickListener
import unnamed.PhoneErrorConsumer
import unnamed.PhoneFieldClickListener
import unnamed.PhoneSubmitClickListener
import unnamed.PhoneSuccessConsumer
import vn.brivinia.mytv.mytvb2c.view.support.extrapackage.base.ExtraPackageBaseInputFragment
import vn.brivinia.mytv.mytvb2c.view.support.extrapackage.kplus.activity.KPlusRegisterActivity
import vn.brivinia.mytv.widget.CustomButton

/**
 * This is the phone step. submitPhone sends whatever phoneNumber holds when it is called, an empty
 * string until assigned.
 */
class KPlusPhoneFragment : ExtraPackageBaseInputFragment() {

    companion object {
        fun newInstance() = KPlusPhoneFragment()
    }

    var phoneNumber: String = ""

    fun submitPhone() {
        // The host must be a KPlusRegisterActivity, or this cast throws.
        val progressDialog = (activity as KPlusRegisterActivity).createProgressDialog(activity!!)
        // The call runs on the io scheduler. Both consumers run on the main thread with the same
        // progress dialog.
        compositeDisposable.add(
            extraRepository.registerPhone(phoneNumber)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    PhoneSuccessConsumer(this, progressDialog),
                    PhoneErrorConsumer(this, progressDialog)
                )
        )
    }

    override fun initRoot(root: View) {
        super.initRoot(root)
        // The title is hidden. The input starts with prompt text rather than a hint.
        root.findViewById<TextView>(R.id.title).visibility = View.GONE
        root.findViewById<TextView>(R.id.input).apply {
            text = getString(2131624299)
            setOnClickListener(PhoneFieldClickListener(this@KPlusPhoneFragment, this))
        }

        root.findViewById<CustomButton>(R.id.btnBack).setOnClickListener(
            PhoneBackClickListener(this@KPlusPhoneFragment)
        )

        root.findViewById<CustomButton>(R.id.btnOk).setOnClickListener(
            PhoneSubmitClickListener(this@KPlusPhoneFragment)
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
