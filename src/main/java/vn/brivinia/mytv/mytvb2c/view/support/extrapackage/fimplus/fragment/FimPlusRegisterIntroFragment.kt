/*
 * First step of FimPlus registration. It shows the package description and lets the user move on
 * only after the terms are agreed. The first button advances only when enabled is true, and only
 * the third button sets it. loadDescription builds the HTML from the host
 * FimPlusRegisterActivity's packageModel. It picks the upgrade text, then the free text, then the
 * priced description.
 */
package vn.brivinia.mytv.mytvb2c.view.support.extrapackage.fimplus.fragment

import android.graphics.Color
import vn.brivinia.mytv.R
import android.view.View
import unnamed.DimensionUtils
import vn.brivinia.mytv.mytvb2c.view.support.extrapackage.base.ExtraPackageBaseIntroFragment
import vn.brivinia.mytv.mytvb2c.view.support.extrapackage.fimplus.activity.FimPlusRegisterActivity
import vn.brivinia.mytv.mytvb2c.widget.CustomWebView
import vn.brivinia.mytv.widget.CustomButton

class FimPlusRegisterIntroFragment : ExtraPackageBaseIntroFragment() {
    companion object {
        fun create(): FimPlusRegisterIntroFragment {
            return FimPlusRegisterIntroFragment()
        }
    }
    /**
     * Kept so loadDescription and the click handlers can find views after initRoot returns.
     */
    lateinit var root: View
    /**
     * Only ever set to true, by the third button, so the first button moves focus back until that
     * happens.
     */
    var enabled = false
    override fun initRoot(root: View) {
        this.root = root
        root.findViewById<CustomButton>(R.id.base_first_btn).setOnClickListener {
            // The terms must be agreed to first (third button).
            if (enabled) (activity as FimPlusRegisterActivity).goToNextStep()
            else root.findViewById<CustomButton>(R.id.base_third_btn).requestFocus()
        }
        root.findViewById<CustomButton>(R.id.base_second_btn).setOnClickListener { activity.finish() }
        root.findViewById<CustomButton>(R.id.base_third_btn).setOnClickListener {
            enabled = true
            // Moves focus to the first button, so the next press continues the flow.
            root.findViewById<CustomButton>(R.id.base_first_btn).requestFocus()
        }
        loadDescription()

    }
    override fun onDestroyView() {
        super.onDestroyView()
    }
    fun loadDescription() {
        val webview = root.findViewById<CustomWebView>(R.id.base_intro_html_wv)
        webview.setBackgroundColor(Color.TRANSPARENT)

        val activity = this.activity as FimPlusRegisterActivity
        val item = activity.packageModel
        val htmlString: String
        // Upgrade is checked first, so an upgrade of a type 1 package still shows
        // upgradeDescription.
        if (activity.isUpgrade()) {
            htmlString = "<div style='color:white; line-height:1.5'>${item.upgradeDescription}</div>"
        }
        else if (item.type == 1) {
            htmlString = "<div style='color:white; line-height:1.5'>${item.freeDescription}</div>"
        }
        else {
            // The price is formatted with DimensionUtils.formatPrice and put into the string
            // resource, and item.description is appended after it inside the same div.
            htmlString = "<div style='color:white; line-height:1.5'>" + String.format(getString(R.string.mytv_register_fimplus_package), DimensionUtils.formatPrice(item.price.toString())) + "${item.description}</div>"
        }

        webview.loadDataWithBaseURL(null, htmlString, "text/html", "UTF-8", null)
    }


}
