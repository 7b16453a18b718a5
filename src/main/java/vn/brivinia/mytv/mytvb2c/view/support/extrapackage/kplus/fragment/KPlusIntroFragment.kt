/*
 * First step of KPlus registration, hosted by KPlusRegisterActivity. initRoot sets up the buttons
 * and then calls registerPackage, which fetches the KPLUS PackageModel, stores it, gives it to the
 * host's setState and shows its description as HTML. OK moves to the next step only after Agree
 * has been pressed; before that it moves focus to Agree. agreed is never reset, so it lasts for
 * the life of this instance.
 */
package vn.brivinia.mytv.mytvb2c.view.support.extrapackage.kplus.fragment

import unnamed.B2CErrors
import unnamed.BackgroundTaskRunner
import java.util.concurrent.Callable

import vn.brivinia.mytv.R
import android.graphics.Color
import android.view.View
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import unnamed.PackageModel
import unnamed.PackageType
import vn.brivinia.mytv.mytvb2c.view.support.extrapackage.base.ExtraPackageBaseIntroFragment
import vn.brivinia.mytv.mytvb2c.view.support.extrapackage.kplus.activity.KPlusRegisterActivity
import vn.brivinia.mytv.mytvb2c.widget.CustomWebView
import vn.brivinia.mytv.widget.CustomButton

class KPlusIntroFragment : ExtraPackageBaseIntroFragment() {

    companion object {
        fun newInstance() = KPlusIntroFragment()
    }

    /**
     * Set in initRoot before registerPackage runs; loadIntroHtml reads it, so it must not run
     * before initRoot.
     */
    private lateinit var root: View
    /**
     * Only the fetch success callback sets it, and it calls loadIntroHtml after that, so the HTML
     * is never built before a package has arrived.
     */
    lateinit var packageModel: PackageModel
    var agreed: Boolean = false

    fun registerPackage() {
        val progressDialog = (activity as KPlusRegisterActivity).createProgressDialog(activity!!)
        compositeDisposable.add(
            extraRepository.fetchPackage(PackageType.KPLUS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        progressDialog.dismiss()
                        packageModel = it
                        (activity as KPlusRegisterActivity).setState(it)
                        loadIntroHtml()
                    }, {
                        progressDialog.dismiss()
                        // The retry runs the whole fetch again with a new progress dialog.
                        BackgroundTaskRunner.run(this, B2CErrors.message(it), Callable { registerPackage() })
                    }
                )
        )
    }

    fun loadIntroHtml() {
        root.findViewById<CustomWebView>(R.id.webIntro).apply {
            setBackgroundColor(Color.TRANSPARENT)
            // The description is placed as is inside a div with white text and 1.5 line height, so
            // any markup in it is rendered. The transparent background set above lets the screen
            // behind show through.
            loadDataWithBaseURL(null,
                "<div style='color:white; line-height:1.5'>${packageModel.description}</div>",
                "text/html; charset=utf-8",
                "UTF-8", null
            )
        }
    }

    override fun initRoot(root: View) {
        this.root = root
        root.findViewById<CustomButton>(R.id.btnBack).setOnClickListener { activity.finish() }

        root.findViewById<CustomButton>(R.id.btnOk).setOnClickListener {
            // The terms must be agreed to first.
            if (agreed) (activity as KPlusRegisterActivity).goToNextStep()
            else root.findViewById<CustomButton>(R.id.btnAgree).requestFocus()
        }

        // After agreeing, focus moves to OK so the next press continues.
        root.findViewById<CustomButton>(R.id.btnAgree).setOnClickListener {
            agreed = true
            root.findViewById<CustomButton>(R.id.btnOk).requestFocus()
        }

        registerPackage()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
