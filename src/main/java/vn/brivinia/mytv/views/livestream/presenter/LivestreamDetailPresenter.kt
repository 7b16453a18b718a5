/*
 * Drives a live-stream detail screen by asking the repository for details, playback URLs, the
 * rating and favourite changes, and handing each result back through a LiveStreamView2 callback.
 * Every request goes through baseSubscribeWithAuthen with a success handler and two more
 * callbacks, each of which reruns the same method with the same arguments. Playback URLs are built
 * by UrlBuilder from the response's url and encryption model. Logo configuration reaches the view
 * as a JSON string.
 */
package vn.brivinia.mytv.views.livestream.presenter

import com.google.gson.Gson

import unnamed.LiveStreamView
import unnamed.LiveStreamView2
import unnamed.LiveStreamRepository
import unnamed.ToastUtils
import unnamed.UrlBuilder

import vn.brivinia.mytv.R
import vn.brivinia.mytv.base.presenter.BasePresenterImpl
import vn.brivinia.mytv.common.MainApp

import brivinia.mytv.data.model.common.ResponseModel
import brivinia.mytv.data.model.response.LiveStreamModel

class LivestreamDetailPresenter (
    view: LiveStreamView2, private val iLiveStreamRepo: LiveStreamRepository
) : BasePresenterImpl<LiveStreamView2>(view), LiveStreamView {
    /**
     * The same view object, kept so the LiveStreamView2 callbacks can be called directly.
     */
    private val detailView = view
    /**
     * Looks up the URL by the model's own contentId, not the view's. Name, times, mfcode and
     * typeid come from the passed model, while URL, ad, thumbnail and CDN link come from the
     * response.
     */
    override fun getLiveUrl(liveStreamModel: LiveStreamModel) {
        baseSubscribeWithAuthen(
            iLiveStreamRepo.getUrlLive(liveStreamModel.contentId),
            { data: ResponseModel<LiveStreamModel> ->
                resetAuthenCount()
                val response = data.data
                // The raw url is combined with encryptUrlModel; the view only ever receives this
                // built URL.
                val url = UrlBuilder.buildUrl(response.url, response.encryptUrlModel)
                // A null list becomes an empty string, so the view always gets a String. Otherwise
                // the view gets the Gson serialisation of the list.
                val logoConfigListStr =
                    if (response.logoConfigModels == null) "" else Gson().toJson(response.logoConfigModels)
                // The server's isLive state picks the player: 0 catch-up, 1 live, 2 intro video, 3 nothing to play
                when (response.isLive.toInt()) {
                    // Only the live branch passes mfcode and contentId, and it passes the
                    // thumbnail after the start and end times.
                    1 -> {
                        detailView.playLiveTV(
                            liveStreamModel.contentName,
                            url,
                            response.adUrl,
                            liveStreamModel.startTime,
                            liveStreamModel.endTime,
                            response.thumbnailUrl,
                            liveStreamModel.mfcode,
                            liveStreamModel.contentId,
                            response.linkToCdn,
                            logoConfigListStr,
                            liveStreamModel.typeid
                        )
                    }
                    // Here the thumbnail comes before the start and end times, unlike playLiveTV's
                    // argument order.
                    0 -> {
                        detailView.playTvod(
                            liveStreamModel.contentName,
                            url,
                            response.adUrl,
                            response.thumbnailUrl,
                            liveStreamModel.startTime,
                            liveStreamModel.endTime,
                            response.linkToCdn,
                            logoConfigListStr, liveStreamModel.typeid
                        )
                    }
                    // The intro gets no start or end time.
                    2 -> {
                        detailView.playVodIntro(
                            liveStreamModel.contentName,
                            url,
                            response.adUrl,
                            response.thumbnailUrl,
                            response.linkToCdn,
                            logoConfigListStr, liveStreamModel.typeid
                        )
                    }
                    // Shows the response message instead of reading any playback fields. An isLive
                    // value outside 0 to 3 matches no branch, so the view is not called.
                    3 -> {
                        detailView.liveStreamEmpty(data.message)
                    }
                }
            },
            { this.getLiveUrl(liveStreamModel) }, { this.getLiveUrl(liveStreamModel) }
        )
    }

    /**
     * Uses the repository's getUrlVod instead of getUrlLive.
     */
    override fun getTvodUrl(liveStreamModel: LiveStreamModel) {
        // Plays as VOD whatever isLive says.
        baseSubscribeWithAuthen(
            iLiveStreamRepo.getUrlVod(liveStreamModel.contentId),
            { data: ResponseModel<LiveStreamModel> ->
                resetAuthenCount()
                val response = data.data
                val url = UrlBuilder.buildUrl(response.url, response.encryptUrlModel)
                val logoConfigListStr =
                    if (response.logoConfigModels == null) "" else Gson().toJson(response.logoConfigModels)
                // Gets the same arguments as playVodIntro, but through the VOD callback.
                detailView.playVod(
                    liveStreamModel.contentName, url, response.adUrl,
                    response.thumbnailUrl, response.linkToCdn, logoConfigListStr, liveStreamModel.typeid
                )
            },
            { this.getTvodUrl(liveStreamModel) }, { this.getTvodUrl(liveStreamModel) }
        )
    }

    /**
     * Loads details for the view's current content id and passes the model straight to onData.
     */
    override fun subscribe() {
        baseSubscribeWithAuthen(
            iLiveStreamRepo.getDetail(detailView.getContentId()),
            { data: ResponseModel<LiveStreamModel> ->
                resetAuthenCount()
                detailView.onData(data.data)
            },
            { subscribe() }, { subscribe() }
        )
    }

    /**
     * The non-null assertion throws if the response carries no rating. This success path does not
     * call resetAuthenCount.
     */
    override fun getRating() {
        baseSubscribeWithAuthen(
            iLiveStreamRepo.getCurrentRating(detailView.getContentId()),
            { data: ResponseModel<Int?> ->
                detailView.onRating(data.data!!)
            },
            { getRating() }, { getRating() }
        )
    }

    /**
     * On success only a toast is shown; the response body is not read.
     */
    override fun sendRating(rating: Float) {
        baseSubscribeWithAuthen(
            iLiveStreamRepo.sendRating(detailView.getContentId(), rating),
            {
                ToastUtils.showToast(
                    MainApp.instance,
                    MainApp.instance.getString(R.string.send_rating_success)
                )
            },
            { sendRating(rating) }, { sendRating(rating) }
        )
    }

    /**
     * Tells the view the opposite of favStatus, so favStatus is the state before toggling. For
     * example, true makes onFavChange receive false.
     */
    override fun toggleFavStatus(favStatus: Boolean) {
        baseSubscribeWithAuthen(
            iLiveStreamRepo.toggleFavStatus(favStatus, detailView.getContentId()),
            { detailView.onFavChange(!favStatus) },
            { toggleFavStatus(favStatus) },
            { toggleFavStatus(favStatus) }
        )
    }
}
