/*
 * Retrofit declarations for the movie4k endpoints: every method POSTs its map as form-encoded
 * fields to a relative path and returns an RxJava Observable emitting the ResponseModel-wrapped
 * result. The caller builds the parameter map and subscribes, and no request is sent until then.
 */
package unnamed

import java.util.concurrent.ConcurrentHashMap
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST
import brivinia.mytv.data.model.common.ResponseModel
import brivinia.mytv.data.model.response.MovieDetailModel
import brivinia.mytv.data.model.response.MovieHomeModel
import brivinia.mytv.data.model.response.MovieModel
import brivinia.mytv.data.model.response.MovieQualityModel
import brivinia.mytv.data.model.response.MovieUrlModel
import io.reactivex.Observable
import com.google.gson.JsonObject

interface Video4KApi {
    @POST("movie4k/home-all")
    @FormUrlEncoded
    fun getHome(@FieldMap params: ConcurrentHashMap<String, String>): Observable<ResponseModel<MovieHomeModel>>

    @POST("movie4k/search")
    @FormUrlEncoded
    fun doSearch(@FieldMap params: ConcurrentHashMap<String, String>): Observable<ResponseModel<List<MovieModel>>>

    /**
     * list, search, fav-list and recent-list all decode to a list of MovieModel.
     */
    @POST("movie4k/list")
    @FormUrlEncoded
    fun getList(@FieldMap params: ConcurrentHashMap<String, String>): Observable<ResponseModel<List<MovieModel>>>

    @POST("movie4k/fav-list")
    @FormUrlEncoded
    fun getFavList(@FieldMap params: ConcurrentHashMap<String, String>): Observable<ResponseModel<List<MovieModel>>>

    /**
     * fav-add and fav-remove decode to Any, so no typed fields are read from their replies.
     */
    @POST("movie4k/fav-add")
    @FormUrlEncoded
    fun addFav(@FieldMap params: ConcurrentHashMap<String, String>): Observable<ResponseModel<Any>>

    @POST("movie4k/fav-remove")
    @FormUrlEncoded
    fun removeFav(@FieldMap params: ConcurrentHashMap<String, String>): Observable<ResponseModel<Any>>

    @POST("movie4k/detail")
    @FormUrlEncoded
    fun getDetail(@FieldMap params: ConcurrentHashMap<String, String>): Observable<ResponseModel<MovieDetailModel>>

    @POST("movie4k/quality")
    @FormUrlEncoded
    fun getQuality(@FieldMap params: ConcurrentHashMap<String, String>): Observable<ResponseModel<List<MovieQualityModel>>>

    /**
     * play decodes to MovieUrlModel, while break-point stays a raw Gson JsonObject.
     */
    @POST("movie4k/play")
    @FormUrlEncoded
    fun getUrl(@FieldMap params: ConcurrentHashMap<String, String>): Observable<ResponseModel<MovieUrlModel>>

    @POST("movie4k/break-point")
    @FormUrlEncoded
    fun sendBreakpoint(@FieldMap params: ConcurrentHashMap<String, String>): Observable<ResponseModel<JsonObject>>

    @POST("movie4k/recent-list")
    @FormUrlEncoded
    fun getRecentList(@FieldMap params: ConcurrentHashMap<String, String>): Observable<ResponseModel<List<MovieModel>>>
}
