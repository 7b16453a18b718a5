/*
 * Loads pages of 4K titles for the view's category. getData maps cateId to a list type and calls
 * loadList, which fetches with a fixed "16" and passes the result to onData.
 */
package vn.brivinia.mytv.views.video4k

import unnamed.DataLoadView
import unnamed.MovieDataSource
import unnamed.Video4KListView

import vn.brivinia.mytv.base.presenter.BasePresenterImpl

class Video4KListPresenter(view: Video4KListView, private val video4KRepo: MovieDataSource) : BasePresenterImpl<Video4KListView>(view), DataLoadView {
    private val listView = view

    /**
     * Nothing loads on subscribe, so data arrives only through getData.
     */
    override fun subscribe() {}

    fun loadList(type: String, page: String) {
        baseSubscribeWithAuthen(
            video4KRepo.getList(type, page, "16"),
            { listView.onData(it.data) },
            { loadList(type, page) },
            { loadList(type, page) }
        )
    }

    override fun getData(page: Int) {
        // "0" maps to normal, "1" to recent and "2" to favorite. Any other cateId makes no
        // request.
        when (listView.cateId) {
            "0" -> loadList("normal", page.toString())
            "1" -> loadList("recent", page.toString())
            "2" -> loadList("favorite", page.toString())
        }
    }
}
