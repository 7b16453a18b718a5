/*
 * Displays the VtvCab package description loaded from the repository and offers continue, close
 * and a third button that focuses the description. initRoot keeps the root view and starts
 * requestProductInfo. On success the model is stored and loadDescription renders its description
 * in a transparent web view with white text. Pressing the primary button advances the hosting
 * VtvCabRegisterActivity even if the description has not arrived yet.
 */
package vn.brivinia.mytv.mytvb2c.view.support.extrapackage.vtvcab.fragment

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
import vn.brivinia.mytv.mytvb2c.view.support.extrapackage.vtvcab.activity.VtvCabRegisterActivity
import vn.brivinia.mytv.mytvb2c.widget.CustomWebView
import vn.brivinia.mytv.widget.CustomButton

class VtvCabIntroFragment : ExtraPackageBaseIntroFragment() {

    companion object {
        fun newInstance(): VtvCabIntroFragment {
            return VtvCabIntroFragment()
        }
    }


    /**
     * lateinit: only loadDescription reads it, and that runs only from the success callback after
     * assignment.
     */
    private lateinit var productModel: ExtraPackageModel
    /**
     * Stored so the asynchronous callback can reach the web view.
     */
    private lateinit var root: View
    private var termsAccepted = false


    private fun requestProductInfo() {
        // This cast requires a VtvCabRegisterActivity host.
        val progressDialog = (activity as VtvCabRegisterActivity).createProgressDialog(activity)
        compositeDisposable.add(
            extraRepository.getPackageInfo(PackageType.Companion.vtvCabCode())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    progressDialog.dismiss()
                    productModel = it
                    loadDescription()
                }, {
                    progressDialog.dismiss()
                    // Each retry reruns requestProductInfo in full, including a new progress
                    // dialog.
                    BackgroundTaskRunner.run(this, B2CErrors.message(it), Callable { requestProductInfo() })
                })
        )
    }


    private fun loadDescription() {
        root.findViewById<CustomWebView>(R.id.web_view_description).let {webView ->
            webView.setBackgroundColor(Color.TRANSPARENT)
            // The description is placed as HTML inside a div with white text and 1.5 line height,
            // so its own tags are rendered.
            webView.loadDataWithBaseURL(null, "<div style='color:white; line-height:1.5'>" + productModel.description + "</div>", "text/html", "UTF-8", null)
        }
    }


    override fun initRoot(root: View) {
        // Set before requestProductInfo starts so that loadDescription always finds a root.
        this.root = root
        root.findViewById<CustomButton>(R.id.button_primary).setOnClickListener { (activity as VtvCabRegisterActivity).goToNextStep() }
        root.findViewById<CustomButton>(R.id.button_secondary).setOnClickListener { activity.finish() }
        root.findViewById<CustomButton>(R.id.button_tertiary).setOnClickListener {
            termsAccepted = true
            // Does not advance: it sets the flag and gives focus to the description web view.
            root.findViewById<View>(R.id.web_view_description).requestFocus()
        }

        requestProductInfo()
    }
}
