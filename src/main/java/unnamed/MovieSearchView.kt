package unnamed

import brivinia.mytv.data.model.response.MovieModel

/**
 * A movie search screen: receives each page of results.
 */
interface MovieSearchView : LoadingErrorView {
    fun onData(data: List<MovieModel>)
}
