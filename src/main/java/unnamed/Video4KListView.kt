/*
 * Contract for a loading list screen that supplies a category id and receives movies.
 */
package unnamed

import brivinia.mytv.data.model.response.MovieModel

interface Video4KListView : LoadingErrorView {

    val cateId: String?

    fun onData(data: List<MovieModel>)
}
