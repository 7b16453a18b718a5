package unnamed

import brivinia.mytv.data.model.response.MovieModel
import brivinia.mytv.data.model.response.MovieQualityModel

/**
 * Presenter of the video 4K detail screen: detail (subscribe), favourite, qualities and play link.
 */
interface Video4KDetailContract : LifecycleView {
    fun listenEvent()
    fun onPlayClicked(movie: MovieModel, favStatus: String)
    fun getLink(movieModel: MovieModel, qualityModel: MovieQualityModel)
    fun toggleFavStatus(isFav: Boolean)
}
