package vn.brivinia.mytv.mytvb2c.view.support.extrapackage.danet.fragment

import android.graphics.Color
import android.view.View
import android.webkit.WebView
import io.reactivex.android.schedulers.AndroidSchedulers
import unnamed.IntroPrimaryClickListener
import unnamed.IntroRegisterErrorConsumer
import unnamed.IntroRegisterSuccessConsumer
import unnamed.IntroSecondaryClickListener
import unnamed.IntroTertiaryClickListener
import unnamed.ObserveScheduler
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

    /**
     * Set in initRoot. Calling loadDescription before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var root: View

    /**
     * Must be assigned before loadDescription runs.
     */
    lateinit var packageModel: PackageModel

    private var termsAccepted = false

    fun register() {
        val dialog = (activity as DanetRegisterActivity).createProgressDialog(activity)
        // The host must be a DanetRegisterActivity. The package code is sent in the background,
        // and the result is handled on the main thread.
        compositeDisposable.add(extraRepository.registerPackage(PackageType.DANET.code).subscribeOn(ObserveScheduler.background()).observeOn(AndroidSchedulers.mainThread()).subscribe(IntroRegisterSuccessConsumer(this, dialog), IntroRegisterErrorConsumer(this, dialog)))
    }

    fun loadDescription() {
        val webView: WebView = root.findViewById<CustomWebView>(vn.brivinia.mytv.R.id.description)
        webView.setBackgroundColor(Color.TRANSPARENT)
        // description is inserted as raw HTML, so any markup in it is rendered. White text on a
        // transparent background lets the screen behind show through.
        webView.loadData("<div style='color:white; line-height:1.5'>" + packageModel.description + "</div>", "text/html; charset=utf-8", "UTF-8")
    }

    override fun initRoot(root: View) {
        this.root = root

        root.findViewById<CustomButton>(vn.brivinia.mytv.R.id.primaryButton).setOnClickListener(IntroPrimaryClickListener(this))
        root.findViewById<CustomButton>(vn.brivinia.mytv.R.id.secondaryButton).setOnClickListener(IntroSecondaryClickListener(this))
        // Only the tertiary listener also receives the root view.
        root.findViewById<CustomButton>(vn.brivinia.mytv.R.id.tertiaryButton).setOnClickListener(IntroTertiaryClickListener(this, root))

        // Registration starts as soon as the view is set up, before any button is pressed.
        register()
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
