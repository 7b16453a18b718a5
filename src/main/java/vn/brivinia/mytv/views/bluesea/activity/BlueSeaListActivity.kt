/*
 * Shows a BlueSeaListFragment for the cate_name and cate_id extras, which BlueSeaCateFragment puts
 * on the intent when a category is clicked. No back-stack entry is added, and
 * press-to-play-channel is enabled.
 */
package vn.brivinia.mytv.views.bluesea.activity

import android.os.Bundle

import vn.brivinia.mytv.base.activity.BaseActivityPresenter
import vn.brivinia.mytv.views.bluesea.fragment.BlueSeaListFragment

class BlueSeaListActivity : BaseActivityPresenter() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        changeFragmentNotAddBackStack(
            BlueSeaListFragment.newInstance(
                intent.getStringExtra("cate_name"),
                intent.getStringExtra("cate_id")
            )
        )
        enablePressToPlayChannel()
    }

}
