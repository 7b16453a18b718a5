/*
 * Pages a 7-column grid of 4K videos through the presenter. initialize sets the header and
 * requests the current page, and onData decides from the page size whether another page exists
 * before handing the items to the grid. Clicks open the detail screen with the content id, and
 * focus is reported to the host activity.
 */
package vn.brivinia.mytv.views.video4k.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import unnamed.MovieItemBinding
import unnamed.MovieItemPresenter
import unnamed.Video4KListView
import vn.brivinia.mytv.base.activity.BaseMovieListActivity
import vn.brivinia.mytv.base.fragment.BaseGrid2Fragment
import vn.brivinia.mytv.views.video4k.Video4KListPresenter
import vn.brivinia.mytv.views.video4k.activity.Video4KDetailActivity
import brivinia.mytv.data.model.response.MovieModel

/**
 * Paged grid of 4K videos of one list ("0" normal, "1" recent, "2" favourite), 7 columns.
 */
class Video4KListFragment : BaseGrid2Fragment<MovieItemBinding, MovieModel, MovieItemPresenter, Video4KListPresenter>(),
    Video4KListView {
    /**
     * canLoadMore reports this flag, which stays false until a page arrives with exactly 17 items.
     */
    private var hasMoreData = false

    override val cateId: String?
        get() = arguments?.getString("cate_id")

    companion object {
        // Both values are stored as given, null included, and cateId and the header read them
        // back.
        fun newInstance(cateId: String?, title: String?) = Video4KListFragment().apply {
            arguments = Bundle().apply {
                putString("cate_id", cateId)
                putString("title", title)
            }
        }
    }

    override fun initialize() {
        initHeader(arguments?.getString("title"))
        // currentPage comes from the base grid.
        getData(currentPage)
    }

    override fun getData(page: Int) {
        // No further page is asked for until this one has arrived.
        hasMoreData = false
        presenter.getData(page)
    }

    override fun canLoadMore(): Boolean {
        return hasMoreData
    }

    override fun getColumns(): Int {
        return 7
    }

    /**
     * For example, 17 items set hasMoreData to true, while 12 or 0 leave it false, so paging
     * stops.
     */
    override fun onData(data: List<MovieModel>) {
        // A full page (16 shown plus one more) means another page exists.
        hasMoreData = data.size == 17
        // The grid receives a mutable copy of the list.
        updateData(data.toMutableList())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // activity!! throws if the fragment is no longer attached.
        view.setBackgroundColor(ContextCompat.getColor(activity!!, android.R.color.transparent))
    }

    override fun getViewDataBinding(parent: ViewGroup): MovieItemBinding {
        // attachToParent is false, so this call does not add the inflated item to parent.
        return MovieItemBinding.inflate(LayoutInflater.from(activity), parent, false)
    }

    override fun getViewPresenter(): MovieItemPresenter {
        return MovieItemPresenter(activity!!) { onItemClicked(it) }
    }

    fun onItemClicked(item: MovieModel) {
        startActivity(Intent(activity, Video4KDetailActivity::class.java).apply {
            putExtra("content_id", item.id)
        })
    }

    /**
     * The host is Video4KListActivity, which shows the focused video's details above the grid.
     */
    override fun onItemFocused(item: MovieModel?) {
        (activity as BaseMovieListActivity).updateMovieItem(item)
    }
}
