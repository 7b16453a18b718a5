package unnamed

import brivinia.mytv.data.model.common.ResponseModel
import brivinia.mytv.data.model.request.RequestParam
import brivinia.mytv.data.model.response.DeviceModel

class DeviceRepoImpl(val baseApi: BaseApi, val iApi: DeviceApi, val iRequest: RequestParam, val iPreference: Preference) : DeviceService {
    override fun getList(): dh0<ResponseModel<List<DeviceModel>>> {
        return iApi.getList(iRequest.addDefaultParam(iPreference))
    }

    override fun deleteLastItem(username: String, password: String): dh0<ResponseModel<Any>> {
        return baseApi.commonApi("account/delete-last-device", iRequest.deleteLastItem(username, CryptoUtils.md5(password), iPreference)).flatMap(
            DeleteResultMapper
        )
    }

    // Turns the raw JSON reply into a ResponseModel; a missing result is -1, a missing message is empty.
    object DeleteResultMapper : Function<JsonObject, dh0<ResponseModel<Any>>> {
        override fun apply(it: JsonObject): dh0<ResponseModel<Any>> {
            val result = if (it.has("result")) it["result"].asInt else -1
            val message = if (it.has("message")) it["message"].asString else ""
            return dh0.just(ResponseModel(result, message, Any()))
        }
    }
}
