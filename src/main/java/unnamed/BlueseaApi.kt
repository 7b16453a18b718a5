package unnamed

import brivinia.mytv.data.model.common.ResponseModel
import brivinia.mytv.data.model.response.BlueSeaCateModel
import brivinia.mytv.data.model.response.BlueSeaHomeModel
import brivinia.mytv.data.model.response.BlueSeaModel
import io.reactivex.Observable
import java.util.concurrent.ConcurrentHashMap
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

/**
 * Retrofit calls of the BlueSea (audio book) section, used by BlueSeaRepositoryImpl (the
 * repository interface is BlueSeaApi). The rating paths are the shared ones LiveStreamApi uses;
 * the others are named by no source and follow the sibling interfaces (livestream/list,
 * livestream/detail, livestream/fav-add ...); the backend stand-in serves the same paths.
 */
interface BlueseaApi {
    @FormUrlEncoded
    @POST("bluesea/home")
    fun getHome(@FieldMap params: ConcurrentHashMap<String, String>): Observable<ResponseModel<BlueSeaHomeModel>>

    /** Categories (cate_id). */
    @FormUrlEncoded
    @POST("bluesea/category")
    fun getCateList(@FieldMap params: ConcurrentHashMap<String, String>): Observable<ResponseModel<List<BlueSeaCateModel>>>

    /** Items of a category (cate_id, page, num). */
    @FormUrlEncoded
    @POST("bluesea/list")
    fun getList(@FieldMap params: ConcurrentHashMap<String, String>): Observable<ResponseModel<List<BlueSeaModel>>>

    /** Item detail (content_id, type_id). */
    @FormUrlEncoded
    @POST("bluesea/detail")
    fun getDetail(@FieldMap params: ConcurrentHashMap<String, String>): Observable<ResponseModel<BlueSeaModel>>

    /** Play link (content_id, price). */
    @FormUrlEncoded
    @POST("bluesea/play")
    fun getUrl(@FieldMap params: ConcurrentHashMap<String, String>): Observable<ResponseModel<BlueSeaModel>>

    /** Search (keyword, page, num). */
    @FormUrlEncoded
    @POST("bluesea/search")
    fun doSearch(@FieldMap params: ConcurrentHashMap<String, String>): Observable<ResponseModel<List<BlueSeaModel>>>

    @FormUrlEncoded
    @POST("rating/get-rate")
    fun getCurrentRating(@FieldMap params: ConcurrentHashMap<String, String>): Observable<ResponseModel<Int>>

    @FormUrlEncoded
    @POST("rating/rate")
    fun sendRating(@FieldMap params: ConcurrentHashMap<String, String>): Observable<ResponseModel<Any>>

    @FormUrlEncoded
    @POST("bluesea/fav-add")
    fun addFav(@FieldMap params: ConcurrentHashMap<String, String>): Observable<ResponseModel<Any>>

    @FormUrlEncoded
    @POST("bluesea/fav-remove")
    fun removeFav(@FieldMap params: ConcurrentHashMap<String, String>): Observable<ResponseModel<Any>>
}
