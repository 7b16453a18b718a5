package vn.brivinia.mytv.mytvb2c.view.support.extrapackage.pay65.fragment

import android.graphics.Color
import android.support.v4.R
import android.view.View
import unnamed.AndroidSchedulers
import unnamed.ExtraPackageModel
import unnamed.ObserveScheduler
import unnamed.PackageInfoErrorConsumer
import unnamed.PackageInfoSuccessConsumer
import unnamed.PackageIntroPrimaryClickListener
import unnamed.PackageIntroSecondaryClickListener
import unnamed.PackageIntroThirdClickListener
import unnamed.PackageType
import vn.brivinia.mytv.mytvb2c.view.support.extrapackage.base.ExtraPackageBaseIntroFragment
import vn.brivinia.mytv.mytvb2c.view.support.extrapackage.pay65.activity.Pay50RegisterActivity
import vn.brivinia.mytv.mytvb2c.widget.CustomWebView
import vn.brivinia.mytv.widget.CustomButton

/**
 * Intro step for pay50. It fetches the package info and shows its description in a web view.
 */
class Pay50IntroFragment : ExtraPackageBaseIntroFragment() {

    companion object {
        fun newInstance(): Pay50IntroFragment {
            return Pay50IntroFragment()
        }
    }

    /**
     * loadDescription reads this, so it must be assigned before that call or it throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var packageModel: ExtraPackageModel

    /**
     * Kept so loadDescription can reach the web view after initRoot returns.
     */
    private lateinit var root: View
    private var termsAccepted = false


    private fun requestPackageInfo() {
        val progressDialog = (activity as Pay50RegisterActivity).createProgressDialog(activity)
        compositeDisposable.add(
            extraRepository.getPackageInfo(PackageType.Companion.pay50Code())
                .subscribeOn(ObserveScheduler.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(PackageInfoSuccessConsumer(this, progressDialog), PackageInfoErrorConsumer(this, progressDialog))
        )
    }//end requestPackageInfo


    /**
     * The description is inserted as raw HTML into a white div with 1.5 line spacing. The
     * transparent background lets the screen behind show through, and the utf-8 charset keeps
     * non-ASCII text intact.
     */
    private fun loadDescription() {
        root.findViewById<CustomWebView>(R.id.web_view_description).let {webView ->
            webView.setBackgroundColor(Color.TRANSPARENT)
            webView.loadData("<div style='color:white; line-height:1.5'>" + packageModel.description + "</div>", "text/html; charset=utf-8", "UTF-8")
        }
    }

    override fun initRoot(root: View) {
        this.root = root
        root.findViewById<CustomButton>(R.id.button_primary).setOnClickListener(PackageIntroPrimaryClickListener(this))
        root.findViewById<CustomButton>(R.id.button_secondary).setOnClickListener(PackageIntroSecondaryClickListener(this))
        root.findViewById<CustomButton>(R.id.button_tertiary).setOnClickListener(
            PackageIntroThirdClickListener(
                this,
                root
            )
        )

        // Started last, after root is stored and all three buttons have listeners, so the response
        // finds them in place.
        requestPackageInfo()
    }//end initRoot


}
