/*
 * Opens a ClipListFragment for one clip category from intent extras.
 */
package vn.brivinia.mytv.views.clip.activity

import android.os.Bundle

import vn.brivinia.mytv.base.activity.BaseActivityPresenter
import vn.brivinia.mytv.views.clip.fragment.ClipListFragment

class ClipListActivity : BaseActivityPresenter() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        var apiPathTemp = intent.getStringExtra("api_path")
        val cateName = intent.getStringExtra("cate_name")!!
        val cateId = intent.getStringExtra("cate_id")!!
        val typeId = intent.getStringExtra("type_id")!!

        // A cate_id of "-1" swaps the path for a recent-items one: a path containing "free", e.g.
        // "free/clips", becomes "free/recent", and any other becomes "more/recent".
        if (cateId == "-1") {
            apiPathTemp = if (apiPathTemp!!.contains("free")) "free/recent" else "more/recent"
        }

        changeFragmentNotAddBackStack(
            ClipListFragment.newInstance(cateName, cateId, typeId, apiPathTemp!!)
        )
        enablePressToPlayChannel()
    }
}
