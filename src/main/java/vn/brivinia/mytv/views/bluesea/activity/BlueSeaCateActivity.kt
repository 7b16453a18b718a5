/*
 * Hosts a BlueSeaCateFragment built from the launching intent's title and cate_id extras, placed
 * without a back-stack entry, then turns on press-to-play-channel handling from the base class.
 */
package vn.brivinia.mytv.views.bluesea.activity

import android.os.Bundle

import vn.brivinia.mytv.base.activity.BaseActivityPresenter
import vn.brivinia.mytv.views.bluesea.fragment.BlueSeaCateFragment

class BlueSeaCateActivity : BaseActivityPresenter() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        changeFragmentNotAddBackStack(
            BlueSeaCateFragment.newInstance(
                intent.getStringExtra("title"),
                intent.getStringExtra("cate_id")
            )
        )
        enablePressToPlayChannel()
    }

}
