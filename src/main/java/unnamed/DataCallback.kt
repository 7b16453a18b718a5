/*
 * View callback that receives a loaded BlueSeaHomeModel through onData.
 */
package unnamed

import brivinia.mytv.data.model.response.BlueSeaHomeModel

interface DataCallback : BaseView2 {
    fun onData(item: BlueSeaHomeModel)
}
