package unnamed

import brivinia.mytv.data.model.common.ResponseModel
import brivinia.mytv.data.model.response.DeviceModel

interface DeviceService {
    fun getList(): ApiCall<ResponseModel<List<DeviceModel>>>
    /**
     * Takes a device id and reason. The response body is typed as Any.
     */
    fun deleteLastItem(deviceId: String, reason: String): ApiCall<ResponseModel<Any>>
}
