/*
 * Opens the movie search screen. The launching intent's cate_id, type_id and search_type are
 * copied into a MovieSearchFragment's arguments, and the fragment is shown without a back stack
 * entry.
 */
package vn.brivinia.mytv.views.movie.activity

import android.os.Bundle
import androidx.fragment.app.Fragment
import vn.brivinia.mytv.base.activity.BaseActivity
import vn.brivinia.mytv.views.movie.fragment.MovieSearchFragment

class MovieSearchActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val movieSearchFragment: Fragment = MovieSearchFragment.newInstance()

        val bundle = Bundle()
        bundle.putString("cate_id", intent.getStringExtra("cate_id"))
        bundle.putString("type_id", intent.getStringExtra("type_id"))
        // search_type falls back to 1 when the intent does not carry it.
        bundle.putInt("search_type", intent.getIntExtra("search_type", 1))

        movieSearchFragment.arguments = bundle

        changeFragmentNotAddBackStack(movieSearchFragment)
    }
}
