/*
 * Shows the Pay50 package description fetched from the repository and lets the user continue or
 * leave. initRoot stores the root view, wires the three buttons and starts requestPackageInfo. Its
 * success callback stores the model and calls loadDescription, which writes the description into a
 * transparent web view as white, spaced text. The primary button advances the hosting
 * Pay50RegisterActivity whether or not the description has loaded.
 */
package vn.brivinia.mytv.mytvb2c.view.support.extrapackage.pay65.fragment

import unnamed.B2CErrors
import unnamed.BackgroundTaskRunner
import java.util.concurrent.Callable

import android.graphics.Color
import vn.brivinia.mytv.R
import android.view.View
import io.reactivex.android.schedulers.AndroidSchedulers
import unnamed.ExtraPackageModel
import io.reactivex.schedulers.Schedulers
import unnamed.PackageType
import vn.brivinia.mytv.mytvb2c.view.support.extrapackage.base.ExtraPackageBaseIntroFragment
import vn.brivinia.mytv.mytvb2c.view.support.extrapackage.pay65.activity.Pay50RegisterActivity
import vn.brivinia.mytv.mytvb2c.widget.CustomWebView
import vn.brivinia.mytv.widget.CustomButton

class Pay50IntroFragment : ExtraPackageBaseIntroFragment() {

    companion object {
        fun newInstance(): Pay50IntroFragment {
            return Pay50IntroFragment()
        }
    }

    /**
     * lateinit: read only by loadDescription, which is called only after this field is assigned in
     * the success callback.
     */
    private lateinit var packageModel: ExtraPackageModel

    /**
     * Kept so loadDescription can find the web view after initRoot has returned.
     */
    private lateinit var root: View
    private var termsAccepted = false


    private fun requestPackageInfo() {
        // The host must be a Pay50RegisterActivity for this cast to succeed.
        val progressDialog = (activity as Pay50RegisterActivity).createProgressDialog(activity)
        compositeDisposable.add(
            extraRepository.getPackageInfo(PackageType.Companion.pay50Code())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    progressDialog.dismiss()
                    packageModel = it
                    loadDescription()
                }, {
                    progressDialog.dismiss()
                    // The Callable reruns the whole fetch, opening a new progress dialog on each
                    // retry.
                    BackgroundTaskRunner.run(this, B2CErrors.message(it), Callable { requestPackageInfo() })
                })
        )
    }//end requestPackageInfo


    private fun loadDescription() {
        root.findViewById<CustomWebView>(R.id.web_view_description).let {webView ->
            webView.setBackgroundColor(Color.TRANSPARENT)
            // The description is inserted as HTML inside the white-text div, so its own markup is
            // rendered; the transparent background set above lets the host screen show behind it.
            webView.loadDataWithBaseURL(null, "<div style='color:white; line-height:1.5'>" + packageModel.description + "</div>", "text/html", "UTF-8", null)
        }
    }

    override fun initRoot(root: View) {
        // Must be assigned before requestPackageInfo starts, because the success callback reaches
        // the web view through this field.
        this.root = root
        root.findViewById<CustomButton>(R.id.button_primary).setOnClickListener { (activity as Pay50RegisterActivity).goToNextStep() }
        root.findViewById<CustomButton>(R.id.button_secondary).setOnClickListener { activity.finish() }
        root.findViewById<CustomButton>(R.id.button_tertiary).setOnClickListener {
            termsAccepted = true
            // Stays on this step: it records the flag and moves focus onto the description web
            // view.
            root.findViewById<View>(R.id.web_view_description).requestFocus()
        }

        requestPackageInfo()
    }//end initRoot


}
