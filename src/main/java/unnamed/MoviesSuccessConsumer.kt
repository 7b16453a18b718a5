package unnamed

import android.app.ProgressDialog
import io.reactivex.functions.Consumer
import vn.brivinia.mytv.mytvb2c.view.support.extrapackage.fimplus.fragment.FimPlusPackageMovieFragment

/**
 * The FimPlus packages loaded: they replace the tab's list, pass the account's product rules
 * (filterMovies) and are shown.
 */
class MoviesSuccessConsumer(private val fragment: FimPlusPackageMovieFragment, private val dialog: ProgressDialog) :
    Consumer<MutableList<Movie>> {
    override fun accept(result: MutableList<Movie>) {
        dialog.dismiss()
        fragment.movies.clear()
        fragment.movies.addAll(result)
        fragment.filterMovies(fragment.movies)
        fragment.adapter?.notifyDataSetChanged()
    }
}
