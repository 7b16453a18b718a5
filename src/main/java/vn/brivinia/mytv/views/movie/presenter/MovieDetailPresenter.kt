/*
 * Drives the movie detail screen: subscribe loads the movie, toggleFavStatus flips its favourite
 * state, and listenEvent relays favourite-change events to the view. Playback takes two steps:
 * onPlayClicked fetches the qualities for an episode and, when there is exactly one, calls
 * getLink, which fetches the stream URL and passes everything to the view's doPlay. onPlayClicked
 * stores the episode and favourite status that getLink later reads, so it must run first, or
 * favStatus is still uninitialized. Every request retries, or continues after authentication, by
 * calling the same method again with the same arguments.
 */
package vn.brivinia.mytv.views.movie.presenter

import android.text.TextUtils

import androidx.lifecycle.Observer

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import unnamed.DecryptUrlUtils
import unnamed.EventBus
import unnamed.EventMovieChangeFavStatus
import unnamed.MovieDetailView
import unnamed.IMovieRepository
import unnamed.MovieView

import vn.brivinia.mytv.base.presenter.BasePresenterImpl

import brivinia.mytv.data.model.response.MovieModel
import brivinia.mytv.data.model.response.MovieQualityModel
import brivinia.mytv.data.model.response.MovieUrlModel

class MovieDetailPresenter(view: MovieDetailView
                           , private val iMovieRepo: IMovieRepository) : BasePresenterImpl<MovieDetailView>(view), MovieView {

    private val mView: MovieDetailView = view

    private lateinit var favStatus: String

    override fun listenEvent() {
        // Only EventMovieChangeFavStatus instances are forwarded to the view; any other object on
        // this channel is ignored.
        EventBus.subscribe(EventMovieChangeFavStatus::class.java.name, mView, Observer {
            if (it is EventMovieChangeFavStatus) {
                mView.eventMovieChange(it)
            }
        })
    }

    /**
     * Holds the episode from the last onPlayClicked call, starting at 1; getLink requests the URL
     * for this episode.
     */
    var currentEp = 1
        private set

    override fun onPlayClicked(movie: MovieModel, ep: Int, favStatus: String) {
        this.favStatus = favStatus
        this.currentEp = ep

        baseSubscribeWithAuthen(iMovieRepo.getQuality(movie.id, currentEp.toString())
                , {
            resetAuthenCount()

            val data = it.data
            // One quality plays straight away, several go to the view for a choice, and an empty
            // list reports no data.
            if (data.size == 1) {
                getLink(movie, data[0])
            } else if (data.size > 1) {
                mView.showChooseQuality(movie, data.toMutableList())
            } else {
                mView.noData()
            }
        }, _continueAuthen = {
            onPlayClicked(movie, ep, favStatus)
        }, retry = {
            onPlayClicked(movie, ep, favStatus)
        })
    }

    class MovieUrlTypeToken : TypeToken<MovieUrlModel>()

    override fun getLink(movieModel: MovieModel, movieQualityModel: MovieQualityModel) {
        baseSubscribeWithAuthen(iMovieRepo.getUrl(movieModel.id, currentEp.toString()
                , movieQualityModel.id, movieQualityModel.profile, movieModel.serviceId, movieModel.typeId, movieModel.moviePrice), {
            resetAuthenCount()
            // A TypeToken subclass keeps MovieUrlModel as the target type for Gson.
            val type = MovieUrlTypeToken().type
            // the untyped response data is written back to JSON and read as MovieUrlModel
            val data: MovieUrlModel = Gson().fromJson(Gson().toJson(it.data), type)

            // A null or empty adUrl is passed as an empty string, breakPoint as text, and
            // logoConfigs as its JSON text.
            mView.doPlay(movieModel
                    , movieModel.name
                    , movieModel.id
                    , movieModel.typeId
                    , currentEp.toString()
                    , movieQualityModel.id
                    , DecryptUrlUtils.buildUrl(data.url, data.encrypt)
                    , if (data.adUrl == null || TextUtils.isEmpty(data.adUrl)) "" else data.adUrl
                    , data.thumbUrl
                    , data.breakPoint.toString()
                    , this.favStatus
                    , data.linkToCdn
                    , Gson().toJson(data.logoConfigs)
                    , movieModel.productPluginId
                    , movieModel.providerId
            )
        }, _continueAuthen = {
            getLink(movieModel, movieQualityModel)
        }, retry = {
            getLink(movieModel, movieQualityModel)
        }, onMovieLogin = {
            mView.errorMovieLogin(it)
        }, onMovieRegisterPlugin = { message, data ->
            mView.errorMovieRegister(message, data)
        })
    }

    /**
     * Loads details for the id the view reports and hands them to the view's onData.
     */
    override fun subscribe() {
        val obs = iMovieRepo.getMovieDetail(mView.getMovieId())
        baseSubscribeWithAuthen(obs, {
            mView.onData(it.data)
        }, _continueAuthen = { subscribe() }, retry = { subscribe() })
    }

    /**
     * The request uses the view's movie id with the movie's typeId, and on success the view gets
     * the inverted state: for example, isFav true leads to onFavChange(movie, false).
     */
    override fun toggleFavStatus(isFav: Boolean, movie: MovieModel) {
        val obs = iMovieRepo.toggleFavStatus(isFav, mView.getMovieId(), movie.typeId)
        baseSubscribeWithAuthen(obs, {
            mView.onFavChange(movie, !isFav)
        }, _continueAuthen = { toggleFavStatus(isFav, movie) }, retry = { toggleFavStatus(isFav, movie) })
    }
}
