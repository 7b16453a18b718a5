/*
 * Shows the movie list screen. After the base class prepares the rows layout, a MovieListFragment
 * is built from the cate_id, type_id, cate_name, cate_code and cate_node_type intent extras and
 * shown without a back stack entry.
 */
package vn.brivinia.mytv.views.movie.activity

import unnamed.RowsLayoutBinding
import vn.brivinia.mytv.base.activity.BaseMovieListActivity
import vn.brivinia.mytv.views.movie.fragment.MovieListFragment

class MovieListActivity : BaseMovieListActivity() {

    override fun setupView(binding: RowsLayoutBinding) {
        super.setupView(binding)
        changeFragmentNotAddBackStack(
            MovieListFragment.newInstance(
                intent.getStringExtra("cate_id"),
                intent.getStringExtra("type_id"),
                intent.getStringExtra("cate_name"),
                intent.getStringExtra("cate_code"),
                intent.getStringExtra("cate_node_type")
            )
        )

        // Press-to-play is enabled only after the fragment has been placed.
        enablePressToPlayChannel()
    }

}
