package unnamed

import brivinia.mytv.data.model.common.ResponseModel
import brivinia.mytv.data.model.response.ChannelHomeModel
import brivinia.mytv.data.model.response.ChannelModel
import brivinia.mytv.data.model.response.ChannelUrlModel
import brivinia.mytv.data.model.response.FingerPrintModel
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import io.reactivex.Observable
import java.util.concurrent.ConcurrentHashMap
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

/**
 * Live channel calls. No source names these paths; they follow the naming of the sibling
 * interfaces (TvodApi: channel/tvod-v4, channel/schedule-v4, channel/tvod-play-v3;
 * LiveStreamApi: livestream/tstv-play-v2, fav-add/fav-remove) and the backend stand-in serves
 * the same paths.
 */
interface ChannelApi {
    /** Channel list (ver=1). */
    @FormUrlEncoded
    @POST("channel/list-v4")
    fun getList(@FieldMap params: ConcurrentHashMap<String, String>): Observable<ResponseModel<List<ChannelModel>>>

    /** Channel home rows (ver=2). */
    @FormUrlEncoded
    @POST("channel/home-v4")
    fun getChannelHome(@FieldMap params: ConcurrentHashMap<String, String>): Observable<ResponseModel<List<ChannelHomeModel<JsonArray>>>>

    /** Play link of a channel (channel_id, mf_code, hd, optional clear_state); read as ChannelUrlModel by the caller. */
    @FormUrlEncoded
    @POST("channel/play-v3")
    fun getChannelUrl(@FieldMap params: ConcurrentHashMap<String, String>): Observable<ResponseModel<JsonObject>>

    /** Time-shift link (content_id, mf_code, duration, hd). */
    @FormUrlEncoded
    @POST("channel/tstv-play-v3")
    fun getTimeShiftUrl(@FieldMap params: ConcurrentHashMap<String, String>): Observable<ResponseModel<ChannelUrlModel>>

    /** Finger-print overlay settings of a channel (channel_id). */
    @FormUrlEncoded
    @POST("channel/finger-print")
    fun getFingerPrint(@FieldMap params: ConcurrentHashMap<String, String>): Observable<ResponseModel<FingerPrintModel>>

    @FormUrlEncoded
    @POST("channel/fav-add")
    fun addFav(@FieldMap params: ConcurrentHashMap<String, String>): Observable<ResponseModel<Any?>>

    @FormUrlEncoded
    @POST("channel/fav-remove")
    fun removeFav(@FieldMap params: ConcurrentHashMap<String, String>): Observable<ResponseModel<Any?>>

    /** K+ session bookkeeping (action = reset/check/update, channel_id). */
    @FormUrlEncoded
    @POST("channel/kplus-redis")
    fun kplusRedisAction(@FieldMap params: ConcurrentHashMap<String, String>): Observable<ResponseModel<JsonElement>>

    /** VTVcab session bookkeeping (action = reset/check/update, channel_id). */
    @FormUrlEncoded
    @POST("channel/vtvcab-redis")
    fun vtvCabRedisAction(@FieldMap params: ConcurrentHashMap<String, String>): Observable<ResponseModel<JsonElement>>

    /** K+ entitlement check (defaults only). */
    @FormUrlEncoded
    @POST("channel/kplus-validate")
    fun kplusValidate(@FieldMap params: ConcurrentHashMap<String, String>): Observable<ResponseModel<JsonElement>>

    /** Callback calls of the old screens on the same paths, sent through ApiClient.post. */
    companion object {
        @JvmStatic
        fun getChannels(params: Map<String, String>, callback: ResultCallback<*>) = ApiClient.post("channel/list-v4", params, callback)

        @JvmStatic
        fun getChannelUrl(params: Map<String, String>, callback: ResultCallback<*>) = ApiClient.post(ApiClient.CHANNEL_URL_PATH, params, callback)
    }
}
