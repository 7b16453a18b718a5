/*
 * Declares Retrofit endpoints for clip home news, details, resume points, playback, favourites and
 * quality options. Each is a form-encoded POST whose map entries become form fields. Each returns
 * an RxJava Observable of a ResponseModel wrapper.
 */
package unnamed

import java.util.concurrent.ConcurrentHashMap
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST
import brivinia.mytv.data.model.common.ResponseModel
import brivinia.mytv.data.model.response.ClipDetailModel
import brivinia.mytv.data.model.response.ClipNetNew
import brivinia.mytv.data.model.response.ClipQualityModel
import io.reactivex.Observable

interface ClipApi {

    @POST("clip/home-news")
    @FormUrlEncoded
    fun listNetNew(@FieldMap params: Map<String, String>) : Observable<ResponseModel<List<ClipNetNew>>>

    /**
     * Detail, play and quality calls take a ConcurrentHashMap, which refuses null keys or values
     * when callers fill it.
     */
    @POST("clip/detail")
    @FormUrlEncoded
    fun getDetail(@FieldMap params: ConcurrentHashMap<String, String>) : Observable<ResponseModel<ClipDetailModel>>

    @POST("clip/break-point")
    @FormUrlEncoded
    fun sendBreakPoint(@FieldMap params: Map<String, String>) : Observable<ResponseModel<Any>>

    @POST("clip/play-v2")
    @FormUrlEncoded
    fun getUrl(@FieldMap params: ConcurrentHashMap<String, String>) : Observable<ResponseModel<Any>>

    /**
     * Adding and removing a favourite share the same form shape and untyped Any payload.
     */
    @POST("clip/add-favourite-v2")
    @FormUrlEncoded
    fun addFav(@FieldMap params: Map<String, String>): Observable<ResponseModel<Any>>

    @POST("clip/remove-favourite-v2")
    @FormUrlEncoded
    fun removeFav(@FieldMap params: Map<String, String>): Observable<ResponseModel<Any>>

    @POST("clip/quality")
    @FormUrlEncoded
    fun getQuality(@FieldMap params: ConcurrentHashMap<String, String>): Observable<ResponseModel<List<ClipQualityModel>>>
}
