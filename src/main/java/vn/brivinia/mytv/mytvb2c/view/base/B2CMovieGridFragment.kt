/*
 * Shared paged grid for the B2C film list screens, built on the leanback grid base. The presenter
 * is assigned from outside. Its pages come back through showMovies into onDataLoaded. The first
 * page is requested once when the activity is created; later pages follow the base grid's
 * onPageRequested calls. Retry prompts go to BackgroundTaskRunner, and progress dialogs come from
 * the hosting BaseB2CActivity.
 */
package vn.brivinia.mytv.mytvb2c.view.base

import android.app.ProgressDialog
import android.content.Intent
import android.os.Bundle
import androidx.leanback.widget.Presenter
import java.util.concurrent.Callable
import unnamed.BackgroundTaskRunner
import unnamed.MovieCardPresenter
import unnamed.MovieGridContract
import unnamed.MovieItem
import vn.brivinia.mytv.mytvb2c.base.BaseB2CActivity
import vn.brivinia.mytv.mytvb2c.view.movie.activity.MovieB2CDetailActivity
import vn.brivinia.mytv.views.base.BaseGridFragment

/**
 * The grid of a B2C film list (the MyTV, Danet, FimPlus and Fafilm list screens): the title from
 * the "title" argument, pages of films from the presenter, a click opens the film's detail.
 */
abstract class B2CMovieGridFragment : BaseGridFragment<MovieItem>(), MovieGridContract.View {
    /**
     * lateinit, so it must be assigned before onActivityCreated, which calls load() on it; reading
     * it unset throws.
     */
    override lateinit var presenter: MovieGridContract.Presenter

    /** The first page is asked for once per instance. */
    private var needsLoad = true

    override fun getColumnCount(): Int = 6

    override fun createItemPresenter(): Presenter = MovieCardPresenter(requireActivity())

    override fun getZoomLevel(): Int = 2

    override fun hasPagination(): Boolean = true

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // A missing bundle or key gives an empty title instead of null.
        title = arguments?.getString("title") ?: ""
        if (needsLoad) {
            needsLoad = false
            // page is the base grid's current page value, so the first request uses whatever it
            // starts at.
            onPageRequested(page)
        }
    }

    override fun onPageRequested(page: Int) {
        presenter.load(page)
    }

    override fun showMovies(items: MutableList<MovieItem>) {
        onDataLoaded(items)
    }

    override fun <T> showRetry(msg: CharSequence, func: Callable<T>) {
        // The message is flattened to a plain String; func is handed over unchanged.
        BackgroundTaskRunner.run(this, msg.toString(), func)
    }

    /**
     * Casts the host activity, so this fragment must live in a BaseB2CActivity; any other host
     * throws ClassCastException.
     */
    override fun createProgressDialog(): ProgressDialog = (activity as BaseB2CActivity).createProgressDialog(activity)

    override fun onItemClick(item: MovieItem?, index: Int) {
        super.onItemClick(item, index)
        // A null item opens nothing; otherwise the film's id and type travel as the movie_id and
        // type_id extras.
        item?.let {
            val intent = Intent(activity, MovieB2CDetailActivity::class.java)
            intent.putExtra("movie_id", it.id)
            intent.putExtra("type_id", it.typeId)
            startActivity(intent)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Guarded because presenter is lateinit and may never have been assigned.
        if (::presenter.isInitialized) presenter.destroy()
    }
}
