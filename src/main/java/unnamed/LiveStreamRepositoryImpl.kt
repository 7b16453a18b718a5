/*
 * Implements LiveStreamRepository. Each method turns its arguments into a form parameter map
 * through RequestParam, passing the stored AppPreference along, and forwards that map to the
 * matching LiveStreamApi endpoint. The class holds no state beyond its three injected
 * collaborators. Each method builds its parameters on every call and returns the API's Observable
 * without added operators, so subscribing and threading are left to the caller.
 */
package unnamed

import brivinia.mytv.data.model.common.ResponseModel
import brivinia.mytv.data.model.request.RequestParam
import brivinia.mytv.data.model.response.LiveStreamModel
import io.reactivex.Observable
import com.google.gson.JsonObject

class LiveStreamRepositoryImpl(
    iApi: LiveStreamApi,
    iRequest: RequestParam,
    iPreference: AppPreference
) : LiveStreamRepository {
    private val api: LiveStreamApi = iApi
    private val requestParam: RequestParam = iRequest
    private val preference: AppPreference = iPreference

    override fun getList(page: String, num: String, type: Int): Observable<ResponseModel<MutableList<LiveStreamModel>>> {
        val dataLiveStream = requestParam.getDataLiveStream(page, num, preference)
        // Example: type 1 posts to livestream/list, while 0, 2 or any other value posts the same
        // page and num fields to livestream/fav-list.
        return if (type == 1) {
            api.getList(dataLiveStream)
        } else {
            api.getFavList(dataLiveStream)
        }
    }

    override fun getDetail(contentId: String): Observable<ResponseModel<LiveStreamModel>> {
        val detailLiveStream = requestParam.getDetailLiveStream(contentId, preference)
        return api.getDetail(detailLiveStream)
    }

    override fun getUrlLive(contentId: String): Observable<ResponseModel<LiveStreamModel>> {
        val paramUrlLive = requestParam.getUrlLive(contentId, preference)
        return api.getUrlLive(paramUrlLive)
    }

    override fun getUrlVod(contentId: String): Observable<ResponseModel<LiveStreamModel>> {
        val paramUrlVod = requestParam.getUrlVod(contentId, preference)
        return api.getUrlVod(paramUrlVod)
    }

    override fun getUrlTimeShift(
        channelId: String,
        mfCode: String,
        duration: String
    ): Observable<ResponseModel<LiveStreamModel>> {
        // channelId, mfCode and duration go into one map for the tstv-play-v2 endpoint; duration
        // is passed on as the caller's string.
        val timeShift = requestParam.getLiveTimeShift(channelId, mfCode, duration, preference)
        return api.getTimeshiftUrl(timeShift)
    }

    override fun getStatus(contentId: String): Observable<ResponseModel<JsonObject>> {
        val paramStatus = requestParam.getStatusLiveStream(contentId, preference)
        return api.getStatus(paramStatus)
    }

    override fun sendRating(contentId: String, rating: Float): Observable<ResponseModel<Any?>> {
        // The rating is sent as Float.toString text, e.g. 4.5f becomes "4.5" and 4f becomes "4.0".
        val param = requestParam.sendRatingLiveStream(contentId, rating.toString(), preference)
        return api.sendRating(param)
    }

    override fun getCurrentRating(contentId: String): Observable<ResponseModel<Int?>> {
        val param = requestParam.getCurrentRatingLiveStream(contentId, preference)
        return api.getCurrentRating(param)
    }

    override fun toggleFavStatus(isFavorite: Boolean, contentId: String): Observable<ResponseModel<Any?>> {
        val param = requestParam.toggleFavStatusLiveStream(contentId, preference)
        // Both directions send the same parameter map and only the endpoint differs: isFavorite
        // true posts to fav-remove, false posts to fav-add.
        return if (isFavorite) api.removeFav(param) else api.addFav(param)
    }
}
