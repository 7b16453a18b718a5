/*
 * Device API that returns observables for listing devices and for a delete call taking a device id
 * and a reason.
 */
package unnamed

import brivinia.mytv.data.model.common.ResponseModel
import brivinia.mytv.data.model.response.DeviceModel
import io.reactivex.Observable

interface DeviceService {
    fun getList(): Observable<ResponseModel<List<DeviceModel>>>
    fun deleteLastItem(deviceId: String, reason: String): Observable<ResponseModel<Any>>
}
