/*
 * Runs a movie search screen on top of a generic search base. doSearch hands the query and page to
 * the inherited presenter, and results return through onData, which replaces the list and sets the
 * hasMore flag that canLoadMore reports. Each row is inflated as MovieItemBinding and drawn by
 * MovieItemRenderer, and a row click opens the movie's detail screen. Filter values come from the
 * fragment arguments, and errors appear in a one-button full-screen dialog that dismisses itself.
 */
package vn.brivinia.mytv.views.movie.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup

import java.util.concurrent.Callable

import unnamed.FocusBorderPresenter
import unnamed.MovieItemBinding
import unnamed.MovieItemRenderer
import unnamed.MovieListView3
import unnamed.SearchView4

import vn.brivinia.mytv.R
import vn.brivinia.mytv.base.activity.BaseActivity
import vn.brivinia.mytv.base.fragment.BaseSearchFragmentPresenter
import vn.brivinia.mytv.dialog.SingleButtonFullScreenDialog
import vn.brivinia.mytv.views.movie.activity.MovieDetailActivity

import brivinia.mytv.data.model.response.MovieModel

class MovieSearchFragment : BaseSearchFragmentPresenter<MovieItemBinding, MovieModel,
        SearchView4>(), MovieListView3 {

    companion object {
        /**
         * Sets no arguments, so cateId and typeId fall back to an empty string and searchType
         * falls back to 1.
         */
        fun newInstance(): MovieSearchFragment {
            return MovieSearchFragment()
        }
    }

    private var hasMore = false

    override fun canLoadMore(): Boolean {
        return hasMore
    }

    /**
     * Starts MovieDetailActivity with the movie id under the "movie_id" extra; the model must not
     * be null.
     */
    fun onItemClicked(model: MovieModel?) {
        val intent = Intent(activity, MovieDetailActivity::class.java)
        intent.putExtra("movie_id", model!!.id)
        startActivity(intent)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        setSearchHint(getString(R.string.movie_search))
    }

    override fun doSearch(query: String, page: Int) {
        presenter.doSearch(query, page)
        hasMore = false
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onData(data: List<MovieModel>) {
        // a full page means more results may be loaded
        hasMore = data.size == 17
        updateData(data.toMutableList())
    }

    override fun <T : Any?> showError(msg: CharSequence, code: Int, func: Callable<T>, retryable: Boolean) {
        // The callback needs the dialog in order to dismiss it, so the callback is built around
        // the dialog first and then set as the dialog's callback.
        val dismissCb = DismissCallback(SingleButtonFullScreenDialog.newInstance(msg))
        dismissCb.dialog.callback = dismissCb

        (activity as BaseActivity).supportFragmentManager
                .run {
                    dismissCb.dialog.show(this, "SingleButtonFullScreenDialog")
                }
    }

    class DismissCallback(val dialog: SingleButtonFullScreenDialog) : SingleButtonFullScreenDialog.Callback {
        override fun onCallback() {
            dialog.dismiss()
        }
    }

    override val cateId: String get() {
        return arguments?.getString("cate_id") ?: ""
    }

    override val typeId: String get() {
        return arguments?.getString("type_id") ?: ""
    }

    override val searchType: Int get() {
        // The default 1 applies only when there are no arguments at all; with arguments but no
        // "search_type" key, getInt yields 0.
        return arguments?.getInt("search_type") ?: 1
    }

    override fun getRowPresenter(): FocusBorderPresenter<MovieItemBinding, MovieModel> {
        return MovieItemRenderer(activity!!, true, this::onItemClicked)
    }

    override fun getViewDataBinding(parent: ViewGroup?): MovieItemBinding {
        // attachToRoot is false, so the row view is returned unattached and the caller adds it to
        // the parent.
        return MovieItemBinding.inflate(LayoutInflater.from(activity)
                , parent, false)
    }
}
