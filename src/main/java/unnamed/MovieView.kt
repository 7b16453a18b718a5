/*
 * Callback contract for a movie screen covering event listening, starting playback, link lookup
 * per quality and favourite toggling.
 */
package unnamed

import brivinia.mytv.data.model.response.MovieModel
import brivinia.mytv.data.model.response.MovieQualityModel

interface MovieView : BaseView {
    fun listenEvent()
    fun onPlayClicked(movie: MovieModel,pos: Int, deviceName: String)
    fun getLink(movie: MovieModel, quality: MovieQualityModel)
    fun toggleFavStatus(add:Boolean,item: MovieModel)
}
