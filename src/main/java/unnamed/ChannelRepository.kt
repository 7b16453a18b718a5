/*
 * Declares the channel data operations. Each returns an RxJava Observable that emits a
 * ResponseModel wrapper: the channel list, a fingerprint, time-shift and live URLs, home rows, a
 * favourite toggle, a redis action and a validation call.
 */
package unnamed

import brivinia.mytv.data.model.common.ResponseModel
import brivinia.mytv.data.model.response.ChannelHomeModel
import brivinia.mytv.data.model.response.ChannelModel
import brivinia.mytv.data.model.response.ChannelUrlModel
import brivinia.mytv.data.model.response.FingerPrintModel
import io.reactivex.Observable
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject

interface ChannelRepository {
    fun getList(): Observable<ResponseModel<List<ChannelModel>>>
    fun getFingerPrint(channelId: String): Observable<ResponseModel<FingerPrintModel>>
    fun getTimeShiftUrl(mContentId: String, mMfCode: String, duration: String, mChannelHD: String): Observable<ResponseModel<ChannelUrlModel>>
    /**
     * The live URL response stays a raw Gson JsonObject, while getTimeShiftUrl returns the typed
     * ChannelUrlModel.
     */
    fun getChannelUrl(mContentId: String, mMfCode: String, mChannelHD: String): Observable<ResponseModel<JsonObject>>
    fun getChannelHome(): Observable<ResponseModel<List<ChannelHomeModel<JsonArray>>>>
    /**
     * epgId defaults to null. The implementation uses a different request builder when epgId is
     * given.
     */
    fun toggleFavStatus(isAdd: Boolean, contentId: String, epgId: String? = null): Observable<ResponseModel<Any?>>
    fun redisAction(action: String, channelId: String, isKplus: Boolean): Observable<ResponseModel<JsonElement>>
    fun kplusValidate(): Observable<ResponseModel<JsonElement>>
}
