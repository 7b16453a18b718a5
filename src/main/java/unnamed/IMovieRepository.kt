package unnamed

import brivinia.mytv.data.model.common.ResponseModel
import brivinia.mytv.data.model.response.MovieDetailModel
import brivinia.mytv.data.model.response.MovieHomeModel
import brivinia.mytv.data.model.response.MovieModel
import brivinia.mytv.data.model.response.MovieQualityModel
import io.reactivex.Observable

/**
 * Unlike TvodApi, these methods take separate string arguments instead of a params map.
 */
interface IMovieRepository {
    //Trả về danh sách thể loại và phim trong thể loại đó
    fun getMovieHome(): Observable<ResponseModel<MovieHomeModel>>
    //Trả về danh sách phim theo filter
    fun doSearch(keyword: String, type: String, year: String, genre: String, country: String, page: Int): Observable<ResponseModel<List<MovieModel>>>
    //Trả về danh sách phim theo sortBy/createdAt hoặc viewed
    fun getMovieFree(keyword : String, genre: String, country: String, type: String): Observable<ResponseModel<List<MovieModel>>>
    //Trả về chi tiết phim
    fun getMovieDetail(movieId: String): Observable<ResponseModel<MovieDetailModel>>
    //Trả về danh sách phim theo filter
    fun getMovieList(keyword: String, type: String, genre: String, country: String, year: String, page: String): Observable<ResponseModel<List<MovieModel>>>
    /**
     * The add flag is a Boolean, but id and type are plain strings.
     */
    fun toggleFavStatus(add: Boolean, id: String, type: String): Observable<ResponseModel<Any>>
    //Trả về chất lượng video
    fun getQuality(movieId: String, episode: String): Observable<ResponseModel<List<MovieQualityModel>>>
    /**
     * Time and duration are passed as strings, so callers convert them before sending; the last may be null.
     */
    fun sendBreakPoint(movieId: String, episode: String, time: String, deviceId: String, duration: String?): Observable<ResponseModel<Any>>
    //Trả về link stream
    fun getUrl(movieId: String, episode: String, deviceId: String, quality: String, ip: String, deviceType: String, version: String): Observable<ResponseModel<Any>>
}
