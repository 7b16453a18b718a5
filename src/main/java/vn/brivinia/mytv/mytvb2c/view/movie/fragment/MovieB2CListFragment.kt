package vn.brivinia.mytv.mytvb2c.view.movie.fragment

import android.os.Bundle
import vn.brivinia.mytv.mytvb2c.view.base.B2CMovieGridFragment

/** The films of a MyTV film category (single, series or free). */
class MovieB2CListFragment : B2CMovieGridFragment() {
    companion object {
        @JvmStatic
        fun newInstance(title: String?): MovieB2CListFragment = MovieB2CListFragment().apply {
            arguments = Bundle().apply { putString("title", title) }
        }
    }
}
