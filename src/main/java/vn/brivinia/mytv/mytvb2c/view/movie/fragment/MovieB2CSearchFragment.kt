/*
 * Runs the movie search screen: queries go to the presenter page by page, and each page returns
 * through showResults, which sets the paging flag and appends the cards. canLoadMore reports that
 * flag. An empty first result, or a task run for reason 263, shows a single-button no-result
 * dialog. Choosing a card opens the detail screen with the movie id.
 */
package vn.brivinia.mytv.mytvb2c.view.movie.fragment

import android.app.ProgressDialog
import android.content.Intent
import android.os.Bundle
import androidx.leanback.widget.Presenter

import java.util.concurrent.Callable

import unnamed.BackgroundTaskRunner
import unnamed.MovieCardPresenter
import unnamed.MovieItem
import unnamed.MovieSearchContract

import vn.brivinia.mytv.dialog.SingleButtonDialog
import vn.brivinia.mytv.mytvb2c.view.movie.activity.MovieB2CDetailActivity
import vn.brivinia.mytv.mytvb2c.view.movie.activity.MovieB2CSearchActivity
import vn.brivinia.mytv.mytvb2c.view.base.BaseB2CSearchFragment
import vn.brivinia.mytv.R

class MovieB2CSearchFragment : BaseB2CSearchFragment<MovieItem>(), MovieSearchContract.View {


    companion object {
        fun newInstance(): MovieB2CSearchFragment {
            return MovieB2CSearchFragment()
        }
    }

    override lateinit var presenter: MovieSearchContract.Presenter
    /**
     * Reflects only the most recent page and starts false, so canLoadMore reports false until
     * showResults has handled a full page.
     */
    private var hasMore = false

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        setSearchHint(R.string.movie_b2c_search_hint)
    }

    override fun createPresenter(): Presenter {
        // The same card presenter is used for the home screen rows.
        return MovieCardPresenter(activity!!)
    }

    override fun search(query: String?, nextPage: Int) {
        // The query is force-unwrapped, so it must be non-null by the time the base class calls
        // search.
        presenter.search(query!!, nextPage)
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.destroy()
    }

    override fun showResults(data: MutableList<MovieItem>) {
        // An empty page shows the dialog only when nothing is displayed yet; an empty later page
        // falls through, sets hasMore to false and adds nothing.
        if (data.size == 0) {
            val adapter = adapter
            if (adapter == null || adapter.size() == 0) {
                SingleButtonDialog.newInstance(getString(R.string.search_no_result))
                        .show(activity!!.supportFragmentManager, "SingleButtonDialog")
                return
            }
        }

        // A result of 17 items means another page follows; the extra item is dropped
        if (data.size == 17) {
            hasMore = true
            // For example, 17 items leave 16 shown with hasMore true, while 16 or fewer are all
            // shown and paging stops.
            data.removeAt(data.size - 1)
        } else {
            hasMore = false
        }

        addItems(data)
    }

    override fun canLoadMore(): Boolean = hasMore

    override fun createProgressDialog(): ProgressDialog {
        return (activity as MovieB2CSearchActivity).createProgressDialog(activity)
    }

    override fun dismissProgress(loading: ProgressDialog) {
        loading.dismiss()
    }

    override fun onItemClicked(item: MovieItem?) {
        super.onItemClicked(item)
        startActivity(Intent(activity, MovieB2CDetailActivity::class.java).apply {
            // Unlike the home screen, only movie_id is passed here, with no type_id.
            putExtra("movie_id", item!!.id)
        })
    }

    override fun <T> runTask(msg: CharSequence, func: Callable<T>) {
        BackgroundTaskRunner.run(this,
                msg.toString(), func)
    }

    override fun <T> runTask(msg: CharSequence, reason: Int, func: Callable<T>) {
        // Error code 263 is reported as the no-data dialog
        if (reason == 263) {
            // Returns without running func, so the task for this reason never executes.
            SingleButtonDialog.newInstance(getString(R.string.search_no_result))
                    .show(activity!!.supportFragmentManager, "SingleButtonDialog")
            return
        }

        BackgroundTaskRunner.run(this, msg.toString(), func)
    }
}
