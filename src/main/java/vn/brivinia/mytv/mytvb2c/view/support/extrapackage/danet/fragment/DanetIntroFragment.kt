/*
 * Runs the first step of the DANET registration. Once initRoot stores the root view, it calls
 * loadPackage, which fetches the DANET package on an IO thread, stores it in packageModel and
 * renders its description in a transparent web view. The primary button calls register, which
 * sends registerPackage and, on success, tells the host DanetRegisterActivity to move to the next
 * step. Every request shows a progress dialog and dismisses it on either outcome. On failure it
 * offers a retry through BackgroundTaskRunner, and all requests join the base class's
 * compositeDisposable.
 */
package vn.brivinia.mytv.mytvb2c.view.support.extrapackage.danet.fragment

import java.util.concurrent.Callable
import unnamed.B2CErrors
import unnamed.BackgroundTaskRunner
import android.graphics.Color
import android.view.View
import android.webkit.WebView
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import unnamed.PackageModel
import unnamed.PackageType
import vn.brivinia.mytv.mytvb2c.view.support.extrapackage.base.ExtraPackageBaseIntroFragment
import vn.brivinia.mytv.mytvb2c.view.support.extrapackage.danet.activity.DanetRegisterActivity
import vn.brivinia.mytv.mytvb2c.widget.CustomWebView
import vn.brivinia.mytv.widget.CustomButton

class DanetIntroFragment : ExtraPackageBaseIntroFragment() {

    companion object {
        fun newInstance(): DanetIntroFragment = DanetIntroFragment()
    }

    private lateinit var root: View

    /**
     * Set only when fetchPackage succeeds; loadDescription reads it, so calling that earlier
     * throws UninitializedPropertyAccessException.
     */
    lateinit var packageModel: PackageModel

    private var termsAccepted = false

    fun register() {
        // Assumes the host is a DanetRegisterActivity; the cast throws for any other host.
        val dialog = (activity as DanetRegisterActivity).createProgressDialog(activity)
        compositeDisposable.add(extraRepository.registerPackage(PackageType.DANET).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe({
            dialog.dismiss()
            (activity as DanetRegisterActivity).goToNextStep()
        }, {
            dialog.dismiss()
            BackgroundTaskRunner.run(this, B2CErrors.message(it), Callable { register() })
        }))
    }

    private fun loadPackage() {
        val dialog = (activity as DanetRegisterActivity).createProgressDialog(activity)
        compositeDisposable.add(extraRepository.fetchPackage(PackageType.DANET).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe({
            dialog.dismiss()
            packageModel = it
            loadDescription()
        }, {
            dialog.dismiss()
            BackgroundTaskRunner.run(this, B2CErrors.message(it), Callable { loadPackage() })
        }))
    }

    fun loadDescription() {
        val webView: WebView = root.findViewById<CustomWebView>(vn.brivinia.mytv.R.id.description)
        webView.setBackgroundColor(Color.TRANSPARENT)
        // The description is wrapped in a div that sets white text and a 1.5 line height so it
        // reads on the transparent background; no base URL is given for relative links.
        webView.loadDataWithBaseURL(null, "<div style='color:white; line-height:1.5'>" + packageModel.description + "</div>", "text/html", "UTF-8", null)
    }

    override fun initRoot(root: View) {
        // Saved for loadDescription, which looks up the web view later from this root.
        this.root = root

        // Register sends the request (it is refused while the account has not paid), Back leaves,
        // Details moves the focus to the package description.
        root.findViewById<CustomButton>(vn.brivinia.mytv.R.id.primaryButton).setOnClickListener { register() }
        root.findViewById<CustomButton>(vn.brivinia.mytv.R.id.secondaryButton).setOnClickListener { activity.finish() }
        root.findViewById<CustomButton>(vn.brivinia.mytv.R.id.tertiaryButton).setOnClickListener {
            termsAccepted = true
            root.findViewById<View>(vn.brivinia.mytv.R.id.description).requestFocus()
        }

        // The package and its description load as soon as the view is set up.
        loadPackage()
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
