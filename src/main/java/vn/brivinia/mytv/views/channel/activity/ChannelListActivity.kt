/*
 * Opens the channel list fragment for one category, built from the category name, id and logo
 * passed as intent extras, with press-to-play enabled.
 */
package vn.brivinia.mytv.views.channel.activity

import android.os.Bundle
import vn.brivinia.mytv.base.activity.BaseActivityPresenter
import vn.brivinia.mytv.views.channel.fragment.ChannelListFragment

class ChannelListActivity : BaseActivityPresenter() {
    override fun isEnablePressToPlayInMytvNet(): Boolean {
        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enablePressToPlayChannel()
        // Each of the three extras is required, and a missing one throws here.
        val cateName = intent.getStringExtra("cate_name")!!
        val cateId = intent.getStringExtra("cate_id")!!
        val cateLogo = intent.getStringExtra("cate_logo")!!
        changeFragmentNotAddBackStack(ChannelListFragment.newInstance(cateName, cateId, cateLogo))
    }
}
