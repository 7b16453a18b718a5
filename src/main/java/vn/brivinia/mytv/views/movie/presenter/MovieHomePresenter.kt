/*
 * Loads the movie home screen data through the repository and relays EventMovieChangeFavStatus
 * events from EventBus to the view's eventMovieChange.
 */
package vn.brivinia.mytv.views.movie.presenter

import androidx.lifecycle.Observer

import unnamed.EventBus
import unnamed.EventMovieChangeFavStatus
import unnamed.ListenEventView
import unnamed.MovieHomeView
import unnamed.IMovieRepository

import vn.brivinia.mytv.base.presenter.BasePresenterImpl

class MovieHomePresenter(view: MovieHomeView
                         , private val iMovieRepo: IMovieRepository) : BasePresenterImpl<MovieHomeView>(view), ListenEventView {
    private val mView: MovieHomeView = view

    override fun listenEvent() {
        // Subscribes under the event class name with the view passed along; other event types are
        // ignored.
        EventBus.subscribe(EventMovieChangeFavStatus::class.java.name, mView, Observer {
            if (it is EventMovieChangeFavStatus) {
                mView.eventMovieChange(it)
            }
        })
    }

    /**
     * After a failure or after re-authentication, the whole home request is made again.
     */
    override fun subscribe() {
        val obs = iMovieRepo.getMovieHome()
        baseSubscribeWithAuthen(obs, {
            mView.onData(it.data)
        }, _continueAuthen = { subscribe() }, retry = { subscribe() })
    }
}
