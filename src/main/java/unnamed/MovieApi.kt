/*
 * Declares Retrofit endpoints for the movie section. Each is a form-encoded POST whose fields all
 * come from one ConcurrentHashMap of strings, and each reply arrives as an RxJava Observable
 * wrapping a ResponseModel. The home, list, free, search and free-search calls return movie
 * models, and the detail and quality calls return their own models. The favorite, break-point and
 * play calls leave the payload untyped as Any. ConcurrentHashMap rejects null keys and values, so
 * callers must leave optional fields out rather than set them to null.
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
import io.reactivex.Observable

interface MovieApi {
    @FormUrlEncoded
    @POST("movie/home-all-v8")
    fun getMovieHome(@FieldMap params: ConcurrentHashMap<String, String>): Observable<ResponseModel<MovieHomeModel>>

    @FormUrlEncoded
    @POST("movie/list-v8")
    fun getMovieList(@FieldMap params: ConcurrentHashMap<String, String>): Observable<ResponseModel<List<MovieModel>>>

    @FormUrlEncoded
    @POST("movie/free-v8")
    fun getMovieFree(@FieldMap params: ConcurrentHashMap<String, String>): Observable<ResponseModel<List<MovieModel>>>

    @FormUrlEncoded
    @POST("movie/search-v8")
    fun doSearch(@FieldMap params: ConcurrentHashMap<String, String>): Observable<ResponseModel<List<MovieModel>>>

    @FormUrlEncoded
    @POST("movie/search-free-v8")
    fun doSearchFree(@FieldMap params: ConcurrentHashMap<String, String>): Observable<ResponseModel<List<MovieModel>>>

    @FormUrlEncoded
    @POST("movie/detail")
    fun getMovieDetail(@FieldMap params: ConcurrentHashMap<String, String>): Observable<ResponseModel<MovieDetailModel>>

    @FormUrlEncoded
    @POST("movie/quality")
    fun getQuality(@FieldMap params: ConcurrentHashMap<String, String>): Observable<ResponseModel<List<MovieQualityModel>>>

    @FormUrlEncoded
    @POST("movie/favorite-add")
    fun addFav(@FieldMap params: ConcurrentHashMap<String, String>): Observable<ResponseModel<Any>>

    @FormUrlEncoded
    @POST("movie/favorite-remove")
    fun removeFav(@FieldMap params: ConcurrentHashMap<String, String>): Observable<ResponseModel<Any>>

    @FormUrlEncoded
    @POST("movie/break-point")
    fun sendBreakPoint(@FieldMap params: ConcurrentHashMap<String, String>): Observable<ResponseModel<Any>>

    /**
     * Posts to movie/play-v2. The reply's data is typed Any, so callers must cast or parse it
     * themselves.
     */
    @FormUrlEncoded
    @POST("movie/play-v2")
    fun getUrl(@FieldMap params: ConcurrentHashMap<String, String>): Observable<ResponseModel<Any>>
}
