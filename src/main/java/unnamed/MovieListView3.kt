/*
 * View contract that exposes type, category and search type and receives a movie list.
 */
package unnamed

import brivinia.mytv.data.model.response.MovieModel

interface MovieListView3 : BaseView2 {
    val typeId: String
    val cateId: String
    val searchType: Int

    fun onData(list: List<MovieModel>)
}
