/*
 * Fetches 4K video search results, home data, lists, details, qualities and play links, and sends
 * break points and favorite changes through Video4KApi. Each method builds its request map through
 * RequestParam with the stored preferences. It then returns the typed API Observable without any
 * mapping step.
 */
package unnamed

import brivinia.mytv.data.model.common.ResponseModel
import brivinia.mytv.data.model.request.RequestParam
import brivinia.mytv.data.model.response.MovieDetailModel
import brivinia.mytv.data.model.response.MovieHomeModel
import brivinia.mytv.data.model.response.MovieModel
import brivinia.mytv.data.model.response.MovieQualityModel
import brivinia.mytv.data.model.response.MovieUrlModel
import io.reactivex.Observable
import com.google.gson.JsonObject

class MovieRepository(
        private val iApi: Video4KApi,
        private val iRequest: RequestParam,
        private val iPreference: AppPreference
) : Video4KRepository {
    override fun doSearch(keyword: String, page: String, num: String): Observable<ResponseModel<List<MovieModel>>> {
        return iApi.doSearch(iRequest.searchVideo4k(keyword, page, num, iPreference))
    }

    override fun getDetail(contentId: String): Observable<ResponseModel<MovieDetailModel>> {
        return iApi.getDetail(iRequest.getDetailVideo4k(contentId, iPreference))
    }

    /**
     * Home takes no arguments, so only the default parameters built from the preferences are sent.
     */
    override fun getHome(): Observable<ResponseModel<MovieHomeModel>> {
        return iApi.getHome(iRequest.addDefaultParam(iPreference))
    }

    /**
     * Only "normal" and "recent" select their own endpoints; every other type, including an empty
     * or misspelled value, fetches the favorites list. All three requests share the same page and
     * num parameters.
     */
    override fun getList(type: String, page: String, num: String): Observable<ResponseModel<List<MovieModel>>> {
        return when (type) {
            "normal" -> iApi.getList(iRequest.getListVideo4k(page, num, iPreference))
            "recent" -> iApi.getRecentList(iRequest.getListVideo4k(page, num, iPreference))
            else -> iApi.getFavList(iRequest.getListVideo4k(page, num, iPreference))
        }
    }

    override fun getQuality(movie_id: String, partition: String): Observable<ResponseModel<List<MovieQualityModel>>> {
        return iApi.getQuality(iRequest.playClick4k(movie_id, partition, iPreference))
    }

    /**
     * Unlike the clip version, the reply is typed as MovieUrlModel rather than Any.
     */
    override fun getUrl(movie_id: String, quality: String, profile: String, serviceId: String, typeId: String, moviePrice: String): Observable<ResponseModel<MovieUrlModel>> {
        return iApi.getUrl(iRequest.getLinkVideo4k(movie_id, quality, profile, serviceId, typeId, moviePrice, iPreference))
    }

    /**
     * A null date is handed to the request builder as given, and the reply is kept as a raw
     * JsonObject.
     */
    override fun sendBreakPoint(movie_id: String, partition: String, quality: String, break_point: String, date: String?): Observable<ResponseModel<JsonObject>> {
        // The named argument leaves the parameter before iPref at its default, which
        // ClipRepository sets to true.
        return iApi.sendBreakpoint(iRequest.sendBreakPoint(movie_id, partition, quality, break_point, date, iPref = iPreference))
    }

    /**
     * Unlike the clip version, no type id is sent; remove set to true removes the favorite and
     * false adds it, and both use the same map.
     */
    override fun toggleFavStatus(remove: Boolean, contentId: String): Observable<ResponseModel<Any>> {
        val map = iRequest.toggleFavStatusVideo4k(contentId, iPreference)
        return if (remove) iApi.removeFav(map) else iApi.addFav(map)
    }

}
