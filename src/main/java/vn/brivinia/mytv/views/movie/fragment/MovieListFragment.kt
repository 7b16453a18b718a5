/*
 * Shows one category's movies in a seven-column paged grid. newInstance packs the category fields
 * into arguments, and onCreate reads the code and node type from them. initialize then loads
 * currentPage, and getData chooses between the presenter's free and normal requests. onData
 * decides from each page's size whether more pages exist. Clicks open the detail screen, and focus
 * changes go to MovieListActivity.
 */
package vn.brivinia.mytv.views.movie.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import unnamed.MovieItemBinding
import unnamed.MovieItemPresenter
import unnamed.MovieListView
import unnamed.MovieListContract
import vn.brivinia.mytv.base.fragment.BaseGrid2Fragment
import vn.brivinia.mytv.views.movie.activity.MovieDetailActivity
import vn.brivinia.mytv.views.movie.activity.MovieListActivity
import brivinia.mytv.data.model.response.MovieModel

class MovieListFragment : BaseGrid2Fragment<MovieItemBinding, MovieModel, MovieItemPresenter, MovieListContract>(), MovieListView {
    /**
     * Gates load-more; getData clears it and only onData can set it again.
     */
    private var hasMoreData = false
    /**
     * Falls back to an empty string when arguments are missing.
     */
    override fun getCateId(): String =
        arguments?.getString("cate_id") ?: ""

    override fun getTypeId(): String =
        arguments?.getString("type_id") ?: ""

    /**
     * Set in onCreate only when arguments exist; getData's normal path reads both, so arguments
     * must be present before it runs.
     */
    private lateinit var cateCode: String
    private lateinit var cateNodeType: String

    companion object {
        fun newInstance(cateId: String, typeId: String, cateName: String, cateCode: String, cateNodeType: String) = MovieListFragment().apply {
            arguments = Bundle().apply {
                putString("cate_id", cateId)
                putString("type_id", typeId)
                putString("cate_name", cateName)
                putString("cate_code", cateCode)
                putString("cate_node_type", cateNodeType)
            }
        }
    }

    override fun initialize() {
        initHeader(arguments!!.getString("title", ""))
        hideHeader()
        getData(currentPage)
        hasMoreData = false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        arguments?.apply {
            cateCode = getString("cate_code", "")
            cateNodeType = getString("cate_node_type", "")
        }
    }

    override fun getData(page: Int) {
        // The id "free" uses the free-movie request without code or node type; every other id uses
        // them.
        when (getCateId()) {
            "free" -> presenter.getFreeMovie(page)
            else -> presenter.getNormalMovie(cateCode, cateNodeType, page)
        }
        // canLoadMore reports false until onData answers, so a page in flight is not requested
        // again.
        hasMoreData = false
    }

    override fun enableLoadMore(): Boolean {
        return true
    }

    override fun getColumns(): Int {
        return 7
    }

    override fun canLoadMore(): Boolean {
        return hasMoreData
    }

    override fun onData(data: List<MovieModel>) {
        // A page of exactly 17 items means more may follow: 17 received allows loading more, while
        // 12 or 0 marks the last page.
        hasMoreData = data.size == 17
        updateData(data.toMutableList())
    }

    fun onItemClicked(item: MovieModel) {
        val intent = Intent(activity, MovieDetailActivity::class.java)
        intent.putExtra("movie_id", item.id)
        intent.putExtra("type_id", item.typeId)
        startActivity(intent)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.setBackgroundColor(ContextCompat.getColor(activity!!, android.R.color.transparent))
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Inflates each grid cell without attaching it, leaving the parent to add it.
     */
    override fun getViewDataBinding(container: ViewGroup): MovieItemBinding {
        return MovieItemBinding.inflate(LayoutInflater.from(activity), container, false)
    }

    override fun getViewPresenter(): MovieItemPresenter {
        return MovieItemPresenter(
            activity!!,
            onItemClicked = {onItemClicked(it)}
        )
    }

    /**
     * The item may be null, and the host must be MovieListActivity or the cast throws.
     */
    override fun onItemFocused(item: MovieModel?) {
        (activity as MovieListActivity).updateMovieItem(item)
    }
}
