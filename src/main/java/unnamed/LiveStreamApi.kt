/*
 * Retrofit declarations for the live stream and rating endpoints. Each is a form-encoded POST
 * whose fields come from a parameter map, and each answers with an RxJava Observable of
 * ResponseModel. LiveStreamRepositoryImpl builds these maps through RequestParam and chooses which
 * method to call.
 */
package unnamed

import java.util.concurrent.ConcurrentHashMap
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST
import brivinia.mytv.data.model.common.ResponseModel
import brivinia.mytv.data.model.response.LiveStreamModel
import io.reactivex.Observable
import com.google.gson.JsonObject

interface LiveStreamApi {
    /**
     * getList and getFavList share the same parameters and response type, so the repository can
     * switch between them by type without changing what the caller receives.
     */
    @FormUrlEncoded
    @POST("livestream/list")
    fun getList(@FieldMap params: ConcurrentHashMap<String, String>): Observable<ResponseModel<MutableList<LiveStreamModel>>>

    @FormUrlEncoded
    @POST("livestream/fav-list")
    fun getFavList(@FieldMap params: ConcurrentHashMap<String, String>): Observable<ResponseModel<MutableList<LiveStreamModel>>>

    @FormUrlEncoded
    @POST("livestream/detail")
    fun getDetail(@FieldMap params: ConcurrentHashMap<String, String>): Observable<ResponseModel<LiveStreamModel>>

    @FormUrlEncoded
    @POST("livestream/live-play-v2")
    fun getUrlLive(@FieldMap params: ConcurrentHashMap<String, String>): Observable<ResponseModel<LiveStreamModel>>

    @FormUrlEncoded
    @POST("livestream/tstv-play-v2")
    fun getTimeshiftUrl(@FieldMap params: ConcurrentHashMap<String, String>): Observable<ResponseModel<LiveStreamModel>>

    @FormUrlEncoded
    @POST("livestream/vod-play-v2")
    fun getUrlVod(@FieldMap params: ConcurrentHashMap<String, String>): Observable<ResponseModel<LiveStreamModel>>

    /**
     * removeFav and addFav take the same parameter map, and toggleFavStatus picks between them by
     * the current favourite state.
     */
    @FormUrlEncoded
    @POST("livestream/fav-remove")
    fun removeFav(@FieldMap params: ConcurrentHashMap<String, String>): Observable<ResponseModel<Any?>>

    @FormUrlEncoded
    @POST("livestream/fav-add")
    fun addFav(@FieldMap params: ConcurrentHashMap<String, String>): Observable<ResponseModel<Any?>>

    @FormUrlEncoded
    @POST("rating/rate")
    fun sendRating(@FieldMap params: ConcurrentHashMap<String, String>): Observable<ResponseModel<Any?>>

    /**
     * The body is Int?, so the server may return no rating.
     */
    @FormUrlEncoded
    @POST("rating/get-rate")
    fun getCurrentRating(@FieldMap params: ConcurrentHashMap<String, String>): Observable<ResponseModel<Int?>>

    /**
     * This is the only method here that takes a plain MutableMap, and it returns a raw JsonObject,
     * which leaves reading the status fields to the caller.
     */
    @FormUrlEncoded
    @POST("livestream/get-status")
    fun getStatus(@FieldMap params: MutableMap<String, String>): Observable<ResponseModel<JsonObject>>
}
