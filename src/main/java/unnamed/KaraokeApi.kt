/*
 * Retrofit interface for the karaoke endpoints. Each method is a form-encoded POST whose fields
 * come from a caller-built map, and each returns an RxJava Observable of ResponseModel wrapping
 * the payload. Paths are relative, so Retrofit resolves them against the client's base URL. A
 * ConcurrentHashMap cannot hold null keys or values, so every field must be set to a real string
 * before the call.
 */
package unnamed

import java.util.concurrent.ConcurrentHashMap
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST
import brivinia.mytv.data.model.common.ResponseModel
import brivinia.mytv.data.model.response.KaraokeCateModel
import brivinia.mytv.data.model.response.KaraokeHomeModel
import com.google.gson.JsonArray
import brivinia.mytv.data.model.response.KaraokeModel
import brivinia.mytv.data.model.response.KaraokeQualityMode
import io.reactivex.Observable

interface KaraokeApi {
    @FormUrlEncoded
    @POST("karaoke/home")
    fun getHome(@FieldMap params: ConcurrentHashMap<String, String>): Observable<ResponseModel<List<KaraokeHomeModel<JsonArray>>>>

    @FormUrlEncoded
    @POST("karaoke/category")
    fun getCate(@FieldMap params: ConcurrentHashMap<String, String>): Observable<ResponseModel<List<KaraokeCateModel>>>

    @FormUrlEncoded
    @POST("karaoke/list")
    fun getList(@FieldMap params: ConcurrentHashMap<String, String>): Observable<ResponseModel<List<KaraokeModel>>>

    /**
     * Takes the same field set as getList. KaraokeRepositoryImpl sends a request here instead of
     * karaoke/list when the category id is "favorite".
     */
    @FormUrlEncoded
    @POST("karaoke/list-favourite")
    fun getFavList(@FieldMap params: ConcurrentHashMap<String, String>): Observable<ResponseModel<List<KaraokeModel>>>

    @FormUrlEncoded
    @POST("karaoke/quality")
    fun getQuality(@FieldMap params: ConcurrentHashMap<String, String>): Observable<ResponseModel<List<KaraokeQualityMode>>>

    /**
     * Unlike the other fetch endpoints, this returns one DataUrl object rather than a list.
     */
    @FormUrlEncoded
    @POST("karaoke/play")
    fun getUrl(@FieldMap params: ConcurrentHashMap<String, String>): Observable<ResponseModel<KaraokeModel.DataUrl>>

    @FormUrlEncoded
    @POST("karaoke/search")
    fun search(@FieldMap params: ConcurrentHashMap<String, String>): Observable<ResponseModel<List<KaraokeModel>>>

    /**
     * The payload type is Any, so callers get the ResponseModel wrapper but no typed body. The
     * removal endpoint below works the same way.
     */
    @FormUrlEncoded
    @POST("karaoke/add-favourite")
    fun addFav(@FieldMap params: ConcurrentHashMap<String, String>): Observable<ResponseModel<Any>>

    @FormUrlEncoded
    @POST("karaoke/remove-favourite")
    fun removeFav(@FieldMap params: ConcurrentHashMap<String, String>): Observable<ResponseModel<Any>>
}
