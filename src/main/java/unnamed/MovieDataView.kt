/*
 * View contract that adds one callback delivering MovieHomeModel data to LoadingErrorView.
 */
package unnamed

import brivinia.mytv.data.model.response.MovieHomeModel

interface MovieDataView : LoadingErrorView {
    fun onData(data: MovieHomeModel)
}
