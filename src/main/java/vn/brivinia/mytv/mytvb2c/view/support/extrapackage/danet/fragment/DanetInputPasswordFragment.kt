package vn.brivinia.mytv.mytvb2c.view.support.extrapackage.danet.fragment

import android.support.v4.R
import android.view.View
import android.widget.TextView
import io.reactivex.android.schedulers.AndroidSchedulers
import unnamed.ObserveScheduler
import unnamed.PackageType
import unnamed.PasswordFieldClickListener
import unnamed.PasswordPrimaryClickListener
import unnamed.PasswordReceiveErrorConsumer
import unnamed.PasswordReceiveSuccessConsumer
import unnamed.PasswordSecondaryClickListener
import vn.brivinia.mytv.mytvb2c.view.support.extrapackage.base.ExtraPackageBaseInputFragment
import vn.brivinia.mytv.mytvb2c.view.support.extrapackage.danet.activity.DanetCancelActivity
import vn.brivinia.mytv.widget.CustomButton

class DanetInputPasswordFragment : ExtraPackageBaseInputFragment() {

    companion object {
        fun newInstance(): DanetInputPasswordFragment = DanetInputPasswordFragment()
    }

    var phoneNumber = ""

    var sessionId = ""

    var password = ""

    fun submitPassword() {
        // The host must be a DanetCancelActivity, or this cast throws.
        val dialog = (activity as DanetCancelActivity).createProgressDialog(activity)
        // The request sends only the DANET package code. It runs in the background, and its result
        // is delivered on the main thread. Adding it to compositeDisposable ties it to the base
        // class's cleanup.
        compositeDisposable.add(extraRepository.submitPassword(PackageType.DANET.code).subscribeOn(ObserveScheduler.background()).observeOn(AndroidSchedulers.mainThread()).subscribe(PasswordReceiveSuccessConsumer(this, dialog), PasswordReceiveErrorConsumer(this, dialog)))
    }

    /** Base **/

    override fun initRoot(root: View) {
        // title is resolved through the imported support-library R. The other ids are qualified
        // with the app's R.
        root.findViewById<TextView>(R.id.title).visibility = View.GONE

        val inputField = root.findViewById<TextView>(vn.brivinia.mytv.R.id.passwordEdittext)
        // This sets a hint rather than text, so the field starts empty, unlike the verify-code
        // screen.
        inputField.hint = getString(vn.brivinia.mytv.R.string.password_hint)

        inputField.setOnClickListener(PasswordFieldClickListener(this, inputField))

        root.findViewById<CustomButton>(vn.brivinia.mytv.R.id.primaryButton).setOnClickListener(PasswordPrimaryClickListener(this))
        root.findViewById<CustomButton>(vn.brivinia.mytv.R.id.secondaryButton).setOnClickListener(PasswordSecondaryClickListener(this))

        // showMessage runs after every listener is attached.
        showMessage()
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
