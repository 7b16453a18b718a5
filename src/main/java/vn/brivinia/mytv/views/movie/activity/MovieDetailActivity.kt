/*
 * Opens the movie detail screen: the launching intent's movie_id extra is passed as the argument
 * to a MovieDetailFragment, which is shown without a back stack entry.
 */
package vn.brivinia.mytv.views.movie.activity

import android.os.Bundle
import androidx.fragment.app.Fragment
import vn.brivinia.mytv.base.activity.BaseActivity
import vn.brivinia.mytv.views.movie.fragment.MovieDetailFragment

class MovieDetailActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val movieDetailFragment: Fragment = MovieDetailFragment.newInstance()
        val bundle = Bundle()
        // A missing extra is stored as a null movie_id rather than left out.
        bundle.putString(
            "movie_id",
            intent.getStringExtra("movie_id")
        )

        movieDetailFragment.arguments = bundle

        changeFragmentNotAddBackStack(movieDetailFragment)

        hideLogo()
    }
}
