/*
 * Loads a 4K title's detail, its quality options, its play link and its favorite state through
 * MovieDataSource, and passes each result to the detail view. onPlayClicked stores the favorite
 * status and then fetches qualities. A single quality goes straight to getLink, and several go to
 * the view so the user can pick one. getLink turns the response into a play URL, an ad URL and a
 * logo JSON string, then hands them to doPlay together with the stored status. listenEvent relays
 * favorite-change events to the view, and unsubscribe also unregisters the view from
 * LifecycleDisposer.
 */
package vn.brivinia.mytv.views.video4k

import android.text.TextUtils
import androidx.lifecycle.Observer
import com.google.gson.Gson
import unnamed.DecryptUrlUtils
import unnamed.EventBus
import unnamed.EventVideo4KChangeFavStatus
import unnamed.LifecycleDisposer
import unnamed.MovieDataSource
import unnamed.Video4KDetailView
import unnamed.Video4KDetailContract

import vn.brivinia.mytv.base.presenter.BasePresenterImpl

import brivinia.mytv.data.model.response.MovieModel
import brivinia.mytv.data.model.response.MovieQualityModel

class Video4KDetailPresenter(view: Video4KDetailView, private val video4KRepo: MovieDataSource) :
    BasePresenterImpl<Video4KDetailView>(view), Video4KDetailContract {

    /**
     * Only read in onPlayClicked and never reassigned, so every quality request sends page "1".
     */
    private var page = 1
    /**
     * Written only by onPlayClicked and read by getLink, so doPlay receives the status from the
     * latest play click, or "0" before any click.
     */
    var favStatus: String = "0"
        private set
    private val detailView = view

    override fun getLink(movieModel: MovieModel, qualityModel: MovieQualityModel) {
        baseSubscribeWithAuthen(
            video4KRepo.getUrl(movieModel.id, qualityModel.id, qualityModel.profile, movieModel.serviceId, movieModel.typeId, movieModel.moviePrice),
            {
                resetAuthenCount()
                val playUrl = DecryptUrlUtils.buildUrl(it.data.url, it.data.encrypt)
                // Null and empty both fall back to "", so doPlay always gets a non-null ad URL.
                val bnUrl = if (it.data.adUrl == null || TextUtils.isEmpty(it.data.adUrl)) "" else it.data.adUrl
                val logo = it.data.logoConfigs
                // The logo configs are serialized with Gson so doPlay receives them as one JSON
                // string.
                val logo1 = Gson().toJson(logo)
                detailView.doPlay(
                    movieModel.name, movieModel.id, movieModel.typeId, "1", qualityModel.id,
                    playUrl, bnUrl, it.data.thumbUrl, it.data.breakPoint.toString(), favStatus, it.data.linkToCdn, logo1, movieModel.productPluginId, movieModel.providerId
                )
            },
            { getLink(movieModel, qualityModel) }, { getLink(movieModel, qualityModel) },
            showLoading = true)
    }

    override fun listenEvent() {
        // The subscription is keyed by the event class name, with detailView passed alongside the
        // observer.
        EventBus.subscribe(EventVideo4KChangeFavStatus::class.java.name, detailView, object : Observer<Any?> {
            override fun onChanged(value: Any?) {
                if (value == null) return
                // Null values and values of any other type are ignored.
                if (value is EventVideo4KChangeFavStatus) {
                    detailView.eventVideo4KChange(value)
                }
            }
        })
    }

    override fun onPlayClicked(movie: MovieModel, favStatus: String) {
        this.favStatus = favStatus
        baseSubscribeWithAuthen(video4KRepo.getQuality(movie.id, page.toString()),
            {
                resetAuthenCount()
                val data = it.data
                // For example, one quality returned plays at once with no chooser, two qualities
                // open the chooser, and an empty list calls emptyData.
                if (data.size == 1) {
                    getLink(movie, data[0])
                } else if (data.size > 1) {
                    detailView.showChooseQuality(movie, data)
                } else {
                    detailView.emptyData()
                }
            },
            { onPlayClicked(movie, favStatus) }, { onPlayClicked(movie, favStatus) },
            showLoading = true)
    }

    override fun unsubscribe() {
        super.unsubscribe()
        // The view is unregistered after the base cleanup has run.
        LifecycleDisposer.unregister(detailView)
    }

    override fun subscribe() {
        baseSubscribeWithAuthen(
            video4KRepo.getDetail(detailView.contentId),
            {
                detailView.onData(it.data)
            },
            { subscribe() },
            { subscribe() })
    }

    override fun toggleFavStatus(isFav: Boolean) {
        baseSubscribeWithAuthen(
            video4KRepo.toggleFavStatus(isFav, detailView.contentId),
            { detailView.onFavChange(!isFav) },
            { toggleFavStatus(isFav) },
            { toggleFavStatus(isFav) })
    }
}
