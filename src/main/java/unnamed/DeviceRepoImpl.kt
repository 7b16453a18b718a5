/*
 * Implements DeviceService over two API proxies. Listing sends only the default parameters to
 * DeviceApi. Deleting the last device posts to a generic BaseApi endpoint and converts the raw
 * JSON reply into a ResponseModel through DeleteResultMapper.
 */
package unnamed

import brivinia.mytv.data.model.common.ResponseModel
import brivinia.mytv.data.model.request.RequestParam
import brivinia.mytv.data.model.response.DeviceModel
import io.reactivex.Observable
import io.reactivex.functions.Function
import com.google.gson.JsonObject

class DeviceRepoImpl(val baseApi: BaseApi, val iApi: DeviceApi, val iRequest: RequestParam, val iPreference: AppPreference) : DeviceService {
    override fun getList(): Observable<ResponseModel<List<DeviceModel>>> {
        return iApi.getList(iRequest.addDefaultParam(iPreference))
    }

    /**
     * The password goes through ContextUtils.md5 before the request is built, and flatMap runs the
     * mapper on each JSON reply.
     */
    override fun deleteLastItem(username: String, password: String): Observable<ResponseModel<Any>> {
        return baseApi.commonApi("account/delete-last-device", iRequest.deleteLastItem(username, ContextUtils.md5(password), iPreference)).flatMap(
            DeleteResultMapper
        )
    }

    // Turns the raw JSON reply into a ResponseModel; a missing result is -1, a missing message is empty.
    object DeleteResultMapper : Function<JsonObject, Observable<ResponseModel<Any>>> {
        override fun apply(it: JsonObject): Observable<ResponseModel<Any>> {
            // has() is also true for an explicit JSON null. In that case, or for a non-numeric
            // value, asInt throws and flatMap emits an error instead of -1.
            val result = if (it.has("result")) it["result"].asInt else -1
            val message = if (it.has("message")) it["message"].asString else ""
            // The payload is a bare Any(), so callers can rely only on result and message.
            return Observable.just(ResponseModel(result, message, Any()))
        }
    }
}
