/*
 * Hosts a fresh BlueSeaSearchFragment without a back-stack entry; BlueSeaCateFragment opens this
 * screen from doSearch.
 */
package vn.brivinia.mytv.views.bluesea.activity

import android.os.Bundle

import vn.brivinia.mytv.base.activity.BaseActivity
import vn.brivinia.mytv.views.bluesea.fragment.BlueSeaSearchFragment

class BlueSeaSearchActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        changeFragmentNotAddBackStack(BlueSeaSearchFragment.newInstance())
    }

}
