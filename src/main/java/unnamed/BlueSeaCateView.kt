/*
 * Callback contract: supplies a category id and receives the matching BlueSeaCateModel items.
 */
package unnamed

import brivinia.mytv.data.model.response.BlueSeaCateModel

interface BlueSeaCateView : LoadingErrorView {
    fun getCateId(): String
    fun onData(data: List<BlueSeaCateModel>)
}
