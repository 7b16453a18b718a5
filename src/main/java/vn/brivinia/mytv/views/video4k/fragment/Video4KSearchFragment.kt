package vn.brivinia.mytv.views.video4k.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import unnamed.FocusBorderPresenter
import unnamed.MovieItemBinding
import unnamed.MovieItemRenderer
import unnamed.MovieSearchView
import unnamed.SearchCallback
import vn.brivinia.mytv.R
import vn.brivinia.mytv.base.fragment.BaseSearchFragmentPresenter
import vn.brivinia.mytv.views.video4k.activity.Video4KDetailActivity
import brivinia.mytv.data.model.response.MovieModel

/**
 * Search of the 4K videos: results in one row, paged 16 at a time; a result opens its detail.
 */
class Video4KSearchFragment : BaseSearchFragmentPresenter<MovieItemBinding, MovieModel, SearchCallback>(),
    MovieSearchView {

    companion object {
        fun newInstance(): Video4KSearchFragment {
            return Video4KSearchFragment()
        }
    }

    private var hasMore = false

    override fun canLoadMore(): Boolean {
        return hasMore
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        setSearchHint(getString(R.string.movie_search))
    }

    override fun doSearch(txt: String, page: Int) {
        // No further page is asked for until this one has arrived.
        hasMore = false
        presenter.doSearch(txt, page)
    }

    override fun onData(data: List<MovieModel>) {
        // A full page (16 shown plus one more) means another page exists.
        hasMore = data.size == 17
        updateData(data.toMutableList())
    }

    fun onItemClicked(item: MovieModel) {
        startActivity(Intent(activity, Video4KDetailActivity::class.java).apply {
            putExtra("content_id", item.id)
        })
    }

    override fun getViewDataBinding(viewGroup: ViewGroup?): MovieItemBinding {
        return MovieItemBinding.inflate(LayoutInflater.from(activity), viewGroup, false)
    }

    override fun getRowPresenter(): FocusBorderPresenter<MovieItemBinding, MovieModel> {
        return MovieItemRenderer(activity!!, true) { onItemClicked(it) }
    }
}
