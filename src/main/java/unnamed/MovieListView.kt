/*
 * View contract that receives movies and supplies the category and type ids as strings.
 */
package unnamed

import brivinia.mytv.data.model.response.MovieModel

interface MovieListView: BaseView2 {
    fun onData(movies: List<MovieModel>)
    fun getCateId(): String
    fun getTypeId(): String
}
