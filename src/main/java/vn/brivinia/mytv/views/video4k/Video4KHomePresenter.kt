/*
 * Fetches the 4K home data from MovieDataSource when subscribed and passes it to the view's
 * onData. Both trailing lambdas call subscribe again.
 */
package vn.brivinia.mytv.views.video4k

import unnamed.BlankView
import unnamed.MovieDataSource
import unnamed.MovieDataView

import vn.brivinia.mytv.base.presenter.BasePresenterImpl

class Video4KHomePresenter(view: MovieDataView, private val video4KRepo: MovieDataSource) :
    BasePresenterImpl<MovieDataView>(view), BlankView {

    private val homeView = view

    override fun subscribe() {
        baseSubscribeWithAuthen(
            video4KRepo.getHome(),
            {
                homeView.onData(it.data)
            },
            { subscribe() },
            { subscribe() })
    }
}
