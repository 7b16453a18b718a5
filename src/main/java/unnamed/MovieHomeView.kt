/*
 * View contract that receives MovieHomeModel data and MovieFavorite change events, on top of
 * LoadingErrorView.
 */
package unnamed

import brivinia.mytv.data.model.response.MovieHomeModel

interface MovieHomeView : LoadingErrorView { 
    fun onData(data: MovieHomeModel)
    fun eventMovieChange(movieFavorite: MovieFavorite)
}
