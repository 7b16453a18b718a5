/*
 * Runs a keyword search against MovieDataSource and passes each result page to the search view's
 * onData.
 */
package vn.brivinia.mytv.views.video4k

import unnamed.MovieDataSource
import unnamed.MovieSearchView
import unnamed.SearchCallback

import vn.brivinia.mytv.base.presenter.BasePresenterImpl

class Video4KSearchPresenter(view: MovieSearchView, private val video4KRepo: MovieDataSource) :
    BasePresenterImpl<MovieSearchView>(view), SearchCallback {

    private val searchView = view
    override fun doSearch(keyword: String, page: Int) {
        baseSubscribeWithAuthen(
            video4KRepo.doSearch(keyword, page.toString(), "16"),
            { searchView.onData(it.data) },
            { doSearch(keyword, page) }, { doSearch(keyword, page) }
        )
    }
}
