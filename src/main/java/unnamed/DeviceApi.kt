/*
 * Declares one Retrofit endpoint that posts form-encoded account parameters and returns an
 * Observable emitting a ResponseModel with the device list.
 */
package unnamed

import java.util.concurrent.ConcurrentHashMap
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST
import brivinia.mytv.data.model.common.ResponseModel
import brivinia.mytv.data.model.response.DeviceModel
import io.reactivex.Observable

interface DeviceApi {

    @POST("account/device-list")
    @FormUrlEncoded
    fun getList(@FieldMap params: ConcurrentHashMap<String, String>): Observable<ResponseModel<List<DeviceModel>>>
}
