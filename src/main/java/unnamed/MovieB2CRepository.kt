package unnamed

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.annotations.SerializedName
import com.google.gson.reflect.TypeToken
import io.reactivex.Observable

/**
 * Films of the B2C backend. getMovies() loads a page of a film list ("b2c/movie-list"); the
 * fields name the catalogue (provider: mytv, danet, fimplus, fafilm) and the category. getHome()
 * loads the rows of the film home ("b2c/movie-home"), getCategory() the categories and rows of
 * the single-film or series screen ("b2c/movie-cate"), getCatalogue() a partner catalogue page
 * (categories and film rows; "b2c/catalogue" with the provider and category).
 */
class MovieB2CRepository {
    private val gson = Gson()

    fun getMovies(fields: Map<String, String>): Observable<MutableList<MovieItem>> =
        ApiConfig.request("b2c/movie-list", fields).map { data ->
            if (data.isJsonArray) gson.fromJson<MutableList<MovieItem>>(data, object : TypeToken<MutableList<MovieItem>>() {}.type)
            else mutableListOf()
        }

    fun getHome(): Observable<HomeData> =
        ApiConfig.request("b2c/movie-home").map { data -> gson.fromJson(data, HomeData::class.java) }

    fun getCategory(type: String): Observable<MovieCateData> =
        ApiConfig.request("b2c/movie-cate", mapOf("type" to type)).map { data -> gson.fromJson(data, MovieCateData::class.java) }

    fun getCatalogue(fields: Map<String, String>): Observable<MovieHomeData> =
        ApiConfig.request("b2c/catalogue", fields).map { data -> gson.fromJson(data, MovieHomeData::class.java) }

    /** Saves where the film was left (movie_id, partition, quality, type_id, break_point in seconds). */
    fun updateBreakPoint(params: Map<String, String>): Observable<JsonElement> =
        ApiConfig.request("b2c/movie-breakpoint", params)

    /** The categories and film rows of a film category screen. */
    class MovieCateData(
        @SerializedName("cates") val cates: List<MovieCate> = emptyList(),
        @SerializedName("movies") val movies: List<HomeData.Movie> = emptyList()
    )
}
