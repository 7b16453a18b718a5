/*
 * Hosts the promotion screen: it hands the intent's "data" string and "fromLogin" flag to a
 * PromotionFragment, shown without a back stack entry.
 */
package vn.brivinia.mytv.views.promotion

import android.os.Bundle
import vn.brivinia.mytv.base.activity.BaseActivity
import vn.brivinia.mytv.common.MainApp

class PromotionActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val data: String = intent.getStringExtra("data")
        val fromLogin = intent.getBooleanExtra("fromLogin", false)
        changeFragmentNotAddBackStack(PromotionFragment.newInstance(data, fromLogin))
    }

    /**
     * Back goes to the main page, and super is not called, so the default finish does not run.
     */
    override fun onBackPressed() {
        MainApp.gotoMainPage(this)
    }
}
