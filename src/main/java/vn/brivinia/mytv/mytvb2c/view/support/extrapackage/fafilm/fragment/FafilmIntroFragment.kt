/*
 * Loads the FAFILM package from extraRepository when the view is built and shows its description
 * as HTML in a web view. The fetch runs on the io scheduler, and its success callback stores
 * packageModel and then renders it. A failure goes to BackgroundTaskRunner with a Callable that
 * loads again. Three buttons move the hosting FafilmRegisterActivity on, close it, or put the
 * focus on the description.
 */
package vn.brivinia.mytv.mytvb2c.view.support.extrapackage.fafilm.fragment

import java.util.concurrent.Callable
import unnamed.B2CErrors
import unnamed.BackgroundTaskRunner
import android.graphics.Color
import android.view.View
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import unnamed.FafilmPackageModel
import unnamed.PackageType
import vn.brivinia.mytv.mytvb2c.view.support.extrapackage.base.ExtraPackageBaseIntroFragment
import vn.brivinia.mytv.mytvb2c.view.support.extrapackage.fafilm.activity.FafilmRegisterActivity
import vn.brivinia.mytv.mytvb2c.widget.CustomWebView
import vn.brivinia.mytv.widget.CustomButton

class FafilmIntroFragment : ExtraPackageBaseIntroFragment() {

    companion object {
        fun newInstance(): FafilmIntroFragment {
            return FafilmIntroFragment()
        }
    }

    /**
     * Set only when the fetch succeeds; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var packageModel: FafilmPackageModel
    var isUpgrade = false

    /**
     * Kept so that showPackageInfo, which runs later in the fetch callback, can look up the web
     * view.
     */
    private lateinit var root: View

    override fun initRoot(root: View) {
        this.root = root
        root.findViewById<CustomButton>(2131296419).apply {
            // This button works even while the package is still loading or after the load has
            // failed.
            setOnClickListener { (activity as FafilmRegisterActivity).goToNextStep() }
        }

        root.findViewById<CustomButton>(2131296425).apply {
            setOnClickListener { activity.finish() }
        }

        root.findViewById<CustomButton>(2131296418).apply {
            // Details: the package description takes the focus, so it can be scrolled.
            setOnClickListener { root.findViewById<View>(2131296896).requestFocus() }
        }

        loadPackage()
    }

    private fun loadPackage() {
        val dialog = (activity as FafilmRegisterActivity).createProgressDialog(activity)
        compositeDisposable.add(extraRepository.fetchPackage(PackageType.FAFILM)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    dialog.dismiss()
                    // This must be assigned before showPackageInfo runs, because that method reads
                    // packageModel.
                    packageModel = it
                    showPackageInfo()
                }, {
                    dialog.dismiss()
                    // The Callable re-runs loadPackage, which opens a new progress dialog and
                    // fetches again.
                    BackgroundTaskRunner.run(this, B2CErrors.message(it), Callable { loadPackage() })
                }))
    }

    private fun showPackageInfo() {
        val packageDescription = root.findViewById<CustomWebView>(2131296896)
        // The transparent background lets the layout show behind the white text set below.
        packageDescription.setBackgroundColor(Color.TRANSPARENT)
        // The description is inserted as markup into a div with white text and 1.5 line height,
        // with no base URL. For example, a description of <b>HD</b> renders as bold inside that
        // styling.
        packageDescription.loadDataWithBaseURL(null, "<div style='color:white; line-height:1.5'>${packageModel.description}</div>", "text/html", "UTF-8", null)
    }

}
