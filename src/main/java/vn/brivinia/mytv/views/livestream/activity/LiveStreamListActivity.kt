package vn.brivinia.mytv.views.livestream.activity

import android.os.Bundle

import vn.brivinia.mytv.base.activity.BaseActivityPresenter
import vn.brivinia.mytv.views.livestream.fragment.LiveStreamListFragment

/**
 * Live streams of one category: the "title" and "type" extras come from the live-stream home.
 */
class LiveStreamListActivity : BaseActivityPresenter() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        changeFragmentNotAddBackStack(
            LiveStreamListFragment.newInstance(intent.getStringExtra("title") ?: "", intent.getIntExtra("type", 0))
        )
        enablePressToPlayChannel()
    }
}
