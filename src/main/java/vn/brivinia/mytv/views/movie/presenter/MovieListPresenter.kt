/*
 * Fetches paged movie lists for the view's category and type: either the normal list, filtered by
 * category code and node type, or the free list. Nothing loads in subscribe, so the view must call
 * one of the two methods for each page.
 */
package vn.brivinia.mytv.views.movie.presenter

import unnamed.MovieListView
import unnamed.IMovieRepository
import unnamed.MovieListContract

import vn.brivinia.mytv.base.presenter.BasePresenterImpl

class MovieListPresenter(view: MovieListView
                         , private val iMovieRepo: IMovieRepository) : BasePresenterImpl<MovieListView>(view)
        , MovieListContract {

    private val mView: MovieListView = view

    override fun subscribe() {

    }

    override fun getNormalMovie(cateCode: String, cateNodeType: String, page: Int) {
        // The page size is fixed at 16 and the page number is sent as text; retries request the
        // same page again.
        baseSubscribeWithAuthen(iMovieRepo.getMovieList(mView.getCateId(), mView.getTypeId()
                , "16", page.toString(), cateCode, cateNodeType)
                , {
            mView.onData(it.data)
        }, _continueAuthen = { getNormalMovie(cateCode, cateNodeType, page) }
                , retry = { getNormalMovie(cateCode, cateNodeType, page) })
    }

    override fun getFreeMovie(page: Int) {
        baseSubscribeWithAuthen(iMovieRepo.getMovieFree(mView.getCateId(), mView.getTypeId()
                , "16", page.toString())
                , {
            mView.onData(it.data)
        }, _continueAuthen = { getFreeMovie(page) }, retry = { getFreeMovie(page) })
    }
}
