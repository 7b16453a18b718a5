/*
 * A loading/error view that receives device lists and device-delete events.
 */
package unnamed

import brivinia.mytv.data.model.response.DeviceModel

interface DeviceListView : LoadingErrorView {
    fun onData(data: List<DeviceModel>)
    fun eventDeleteDevice(item: DeviceItem)
}
