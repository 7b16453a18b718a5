/*
 * Contract of the 4K data calls. Each method returns an Observable of a ResponseModel around its
 * payload. The calls are search, home, paged list, detail, quality and play URL lookups, break
 * point reporting and favourite toggling. Page numbers and page sizes travel as strings, not ints.
 */
package unnamed

import com.google.gson.JsonObject
import io.reactivex.Observable
import brivinia.mytv.data.model.common.ResponseModel
import brivinia.mytv.data.model.response.MovieDetailModel
import brivinia.mytv.data.model.response.MovieHomeModel
import brivinia.mytv.data.model.response.MovieModel
import brivinia.mytv.data.model.response.MovieQualityModel
import brivinia.mytv.data.model.response.MovieUrlModel

/**
 * Video 4K data as the 4K screens and the player ask for it; MovieRepository answers it.
 */
interface Video4KRepository {
    fun doSearch(keyword: String, page: String, num: String): Observable<ResponseModel<List<MovieModel>>>
    fun getDetail(contentId: String): Observable<ResponseModel<MovieDetailModel>>
    fun getHome(): Observable<ResponseModel<MovieHomeModel>>
    fun getList(type: String, page: String, num: String): Observable<ResponseModel<List<MovieModel>>>
    /**
     * Qualities are looked up per movie and partition, so a partitioned movie needs one call per
     * partition.
     */
    fun getQuality(movie_id: String, partition: String): Observable<ResponseModel<List<MovieQualityModel>>>
    fun getUrl(movie_id: String, quality: String, profile: String, serviceId: String, typeId: String, moviePrice: String): Observable<ResponseModel<MovieUrlModel>>
    /**
     * date is the only nullable parameter here; Kotlin callers cannot pass null for any other
     * argument of this interface.
     */
    fun sendBreakPoint(movie_id: String, partition: String, quality: String, break_point: String, date: String?): Observable<ResponseModel<JsonObject>>
    /**
     * The response body is typed Any, so callers get no typed result and can only rely on the
     * ResponseModel wrapper.
     */
    fun toggleFavStatus(remove: Boolean, contentId: String): Observable<ResponseModel<Any>>
}
