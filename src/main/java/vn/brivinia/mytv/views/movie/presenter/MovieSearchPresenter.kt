package vn.brivinia.mytv.views.movie.presenter

import unnamed.MovieListView
import unnamed.MovieUseCase
import unnamed.SearchView

import vn.brivinia.mytv.base.presenter.BasePresenterImpl

import brivinia.mytv.data.model.common.ResponseModel
import brivinia.mytv.data.model.response.MovieModel

/**
 * Both failure callbacks re-run the same search with the same keyword and page. The page is sent
 * as a string and the page size is fixed at "16".
 */
class MovieSearchPresenter(val view: MovieListView, private val iMovieRepo: MovieUseCase) :
    BasePresenterImpl<MovieListView?>(view), SearchView {
    override fun subscribe() {}
    override fun doSearch(keyword: String, page: Int) {
        baseSubscribeWithAuthen(iMovieRepo.doSearch(keyword, page.toString(), "16", view.cateId, view.typeId, view.searchType),
            { response: ResponseModel<List<MovieModel>> -> view.onData(response.data) },
            { doSearch(keyword, page) },
            { doSearch(keyword, page) })
    }

}
