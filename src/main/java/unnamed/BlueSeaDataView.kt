/*
 * Extends LoadingErrorView with one callback that receives a list of BlueSeaModel items.
 */
package unnamed

import brivinia.mytv.data.model.response.BlueSeaModel

interface BlueSeaDataView : LoadingErrorView {
    fun onData(data: List<BlueSeaModel>)
}
