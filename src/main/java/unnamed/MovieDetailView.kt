package unnamed

import brivinia.mytv.data.model.response.MovieDetailModel
import brivinia.mytv.data.model.response.MovieModel
import brivinia.mytv.data.model.response.MovieQualityModel

/**
 * The movie detail screen as MovieDetailPresenter drives it.
 */
interface MovieDetailView : LoadingErrorView {
    fun getMovieId(): String
    fun onData(movieDetailModel: MovieDetailModel)
    fun onFavChange(movie: MovieModel, favStatus: Boolean)
    fun eventMovieChange(it: MovieFavorite)
    fun showChooseQuality(movie: MovieModel, temp: MutableList<MovieQualityModel>)
    fun noData()
    fun doPlay(movie: MovieModel, movie_name: String, movie_id: String, typeId: String,
               movie_partition: String, movie_quality: String, movie_url: String, adTag: String,
               movie_thumb: String, break_point: String, favorite: String, cdnUrl: String,
               logoConfigs: String, productPluginId: String, providerId: String)
    /** Playing needs a signed-in user. */
    fun errorMovieLogin(message: String)
    /** Playing needs a package; data is the server's answer about it. */
    fun errorMovieRegister(message: String, data: Any)
}
