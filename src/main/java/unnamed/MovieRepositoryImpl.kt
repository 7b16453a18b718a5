/*
 * Movie data source: each method has RequestParam build a parameter map, always including
 * preference, and returns the matching MovieApi Observable directly, with no caching, retry or
 * threading added here. Only toggleFavStatus and doSearch choose between two endpoints; every
 * other method maps to exactly one.
 */
package unnamed

import java.util.concurrent.ConcurrentHashMap
import brivinia.mytv.data.model.common.ResponseModel
import brivinia.mytv.data.model.request.RequestParam
import brivinia.mytv.data.model.response.MovieDetailModel
import brivinia.mytv.data.model.response.MovieHomeModel
import brivinia.mytv.data.model.response.MovieModel
import brivinia.mytv.data.model.response.MovieQualityModel
import io.reactivex.Observable

class MovieRepositoryImpl(
        private val api: MovieApi,
        private val request: RequestParam,
        private val preference: AppPreference
) : IMovieRepository {

    override fun getMovieHome(): Observable<ResponseModel<MovieHomeModel>> {
        // Home sends only the default parameters derived from preference.
        return api.getMovieHome(request.addDefaultParam(preference))
    }

    override fun getMovieList(
            category_id: String,
            type_id: String,
            num: String,
            page: String,
            cate_code: String,
            cate_node_type: String
    ): Observable<ResponseModel<List<MovieModel>>> {
        // The six string arguments go to normalMovie in declared order, so same-typed values
        // swapped at a call site are not caught by the compiler.
        return api.getMovieList(
                request.normalMovie(
                        category_id, type_id, num, page, cate_code, cate_node_type, preference
                )
        )
    }

    override fun getMovieFree(
            category_id: String, type_id: String, num: String, page: String
    ): Observable<ResponseModel<List<MovieModel>>> {
        // Free movies take only category, type and paging values.
        return api.getMovieFree(request.getFreeMovie(category_id, type_id, num, page, preference))
    }

    override fun toggleFavStatus(
            isOneFav: Boolean, movieId: String, typeId: String
    ): Observable<ResponseModel<Any>> {
        // isOneFav is the current state: true calls removeFav, false calls addFav, both with the
        // same params.
        val params = request.toggleFavStatusMovie(movieId, typeId, preference)
        return if (isOneFav) {
            api.removeFav(params)
        } else {
            api.addFav(params)
        }
    }

    override fun getMovieDetail(movieId: String): Observable<ResponseModel<MovieDetailModel>> {
        return api.getMovieDetail(request.getMovieDetail(movieId, preference))
    }

    override fun getQuality(
            movie_id: String, partition: String
    ): Observable<ResponseModel<List<MovieQualityModel>>> {
        // Quality options are requested with the params built by moviePlayClicked for this movie
        // and partition.
        return api.getQuality(request.moviePlayClicked(movie_id, partition, preference))
    }

    override fun getUrl(
            movie_id: String,
            partition: String,
            quality: String,
            profile: String,
            service_id: String,
            type_id: String,
            price: String
    ): Observable<ResponseModel<Any>> {
        // Seven strings plus preference go to getLinkMovie in order; for example, swapping quality
        // and profile at a call site still compiles.
        return api.getUrl(
                request.getLinkMovie(
                        movie_id, partition, quality, profile, service_id, type_id, price, preference
                )
        )
    }

    override fun sendBreakPoint(
            contentId: String,
            partition: String,
            quality: String,
            break_point: String,
            movie_id: String?
    ): Observable<ResponseModel<Any>> {
        // movie_id may be null and is passed on unchecked, unlike the other string arguments.
        return api.sendBreakPoint(
                request.saveBreakPointMovie(contentId, partition, quality, break_point, movie_id, preference)
        )
    }

    override fun doSearch(
            keyword: String,
            page: String,
            num: String,
            category_id: String,
            type_id: String,
            searchType: Int
    ): Observable<ResponseModel<List<MovieModel>>> {
        // The map is the same for both endpoints; searchType only picks the endpoint.
        val params: ConcurrentHashMap<String, String> =
                request.doSearchMovie(keyword, page, num, category_id, type_id, preference)
        // Type 1 uses the regular search endpoint, any other type the free one
        return if (searchType == 1) api.doSearch(params) else api.doSearchFree(params)
    }
}
