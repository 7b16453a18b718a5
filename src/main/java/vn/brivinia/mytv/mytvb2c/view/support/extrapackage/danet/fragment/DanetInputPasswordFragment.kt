package vn.brivinia.mytv.mytvb2c.view.support.extrapackage.danet.fragment

import unnamed.PluginFinishedEvent
import unnamed.RxBus
import java.util.concurrent.Callable
import unnamed.B2CErrors
import unnamed.BackgroundTaskRunner
import unnamed.DialogUtils
import unnamed.InputDialog
import vn.brivinia.mytv.R
import android.view.View
import android.widget.TextView
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import unnamed.PackageType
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
        // The request sends the DANET package code and the typed password. It runs in the background, and its result
        // is delivered on the main thread. Adding it to compositeDisposable ties it to the base
        // class's cleanup.
        compositeDisposable.add(extraRepository.submitPassword(PackageType.DANET, password).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe({
            dialog.dismiss()
            // The only step: the server's answer is shown and closes the flow; the package list reloads.
            RxBus.post(PluginFinishedEvent())
            DialogUtils.showMessage(activity, it, true)
        }, {
            dialog.dismiss()
            BackgroundTaskRunner.run(this, B2CErrors.message(it), Callable { submitPassword() })
        }))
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

        inputField.setOnClickListener {
            InputDialog.show(activity, getString(vn.brivinia.mytv.R.string.password_hint), true) { value ->
                password = value
                inputField.text = "*".repeat(value.length)
            }
        }

        root.findViewById<CustomButton>(vn.brivinia.mytv.R.id.primaryButton).setOnClickListener { submitPassword() }
        root.findViewById<CustomButton>(vn.brivinia.mytv.R.id.secondaryButton).setOnClickListener { activity.finish() }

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
