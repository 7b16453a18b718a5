/*
 * Data-layer contract for live streams: lists, detail, play URLs for live, VOD and timeshift,
 * status, rating and favourites, each returned as an Observable of the server's ResponseModel.
 */
package unnamed

import brivinia.mytv.data.model.common.ResponseModel
import brivinia.mytv.data.model.response.LiveStreamModel
import io.reactivex.Observable
import com.google.gson.JsonObject

interface LiveStreamRepository {
    /**
     * type selects the list: in LiveStreamRepositoryImpl, 1 gives the full list and any other
     * value gives the favourite list.
     */
    fun getList(page: String, num: String, type: Int): Observable<ResponseModel<MutableList<LiveStreamModel>>>

    fun getDetail(contentId: String): Observable<ResponseModel<LiveStreamModel>>

    fun getUrlLive(contentId: String): Observable<ResponseModel<LiveStreamModel>>

    fun getUrlVod(contentId: String): Observable<ResponseModel<LiveStreamModel>>

    fun getUrlTimeShift(
        channelId: String,
        mfCode: String,
        duration: String
    ): Observable<ResponseModel<LiveStreamModel>>

    fun getStatus(contentId: String): Observable<ResponseModel<JsonObject>>

    fun sendRating(contentId: String, rating: Float): Observable<ResponseModel<Any?>>

    fun getCurrentRating(contentId: String): Observable<ResponseModel<Int?>>

    /**
     * isFavorite is the current state: true removes the favourite and false adds it.
     */
    fun toggleFavStatus(isFavorite: Boolean, contentId: String): Observable<ResponseModel<Any?>>
}
