/*
 * Searches movies for a keyword and page through the repository and passes the returned list to
 * the list view. Category, type and search-type filters are read from that view on each call.
 */
package vn.brivinia.mytv.views.movie.presenter

import unnamed.MovieListView3
import unnamed.IMovieRepository
import unnamed.SearchView4

import vn.brivinia.mytv.base.presenter.BasePresenterImpl

import brivinia.mytv.data.model.common.ResponseModel
import brivinia.mytv.data.model.response.MovieModel

class MovieSearchPresenter(view: MovieListView3, private val iMovieRepo: IMovieRepository) :
    BasePresenterImpl<MovieListView3>(view), SearchView4 {
    override fun subscribe() {}
    override fun doSearch(keyword: String, page: Int) {
        // Both trailing lambdas run the same search again with unchanged arguments, so those paths
        // repeat the request for the same page.
        baseSubscribeWithAuthen(iMovieRepo.doSearch(keyword, page.toString(), "16", view.cateId, view.typeId, view.searchType),
            { response: ResponseModel<List<MovieModel>> -> view.onData(response.data) },
            { doSearch(keyword, page) },
            { doSearch(keyword, page) })
    }

}
