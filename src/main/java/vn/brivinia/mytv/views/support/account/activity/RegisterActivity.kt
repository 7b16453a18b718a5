/*
 * Hosts RegisterFragment and exposes a PromotionModel read from the intent's JSON "promotion"
 * extra. Back pops fragment back stack entries before closing.
 */
package vn.brivinia.mytv.views.support.account.activity

import android.os.Bundle

import com.google.gson.Gson

import vn.brivinia.mytv.base.activity.BaseActivity
import vn.brivinia.mytv.views.support.newlayout.fragment.RegisterFragment

import brivinia.mytv.data.model.response.PromotionModel

class RegisterActivity : BaseActivity() {

    /**
     * Set only inside this class, from the intent, and readable by the hosted screens.
     */
    var promotion: PromotionModel? = null
        private set

    override fun onBackPressed() {
       if (fragmentManager.backStackEntryCount > 0) {
           fragmentManager.popBackStack();
        } else super.onBackPressed()
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        changeFragmentNotAddBackStack(RegisterFragment.newInstance())
        intent?.let {
            // If the extra is absent, Gson returns null for a null string, so promotion stays
            // null.
            promotion = Gson().fromJson(it.getStringExtra("promotion"), PromotionModel::class.java)
        }
    }
}
