/*
 * Shows the 4K movie list for one category. The base list setup runs first, then a list fragment
 * receives the intent's cate_id and title extras.
 */
package vn.brivinia.mytv.views.video4k.activity

import unnamed.RowsLayoutBinding
import vn.brivinia.mytv.base.activity.BaseMovieListActivity
import vn.brivinia.mytv.views.video4k.fragment.Video4KListFragment

class Video4KListActivity : BaseMovieListActivity() {

    override fun setupView(binding: RowsLayoutBinding) {
        super.setupView(binding)
        changeFragmentNotAddBackStack(Video4KListFragment.newInstance(intent.getStringExtra("cate_id"), intent.getStringExtra("title")))
        enablePressToPlayChannel()
    }


}
