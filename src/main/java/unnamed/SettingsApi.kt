package unnamed

import java.util.concurrent.ConcurrentHashMap
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST
import brivinia.mytv.data.model.response.SystemConfigModel
import io.reactivex.Observable

/**Cài Đặt**/
interface SettingsApi {
    /**Cấu hình chung**/
    @FormUrlEncoded
    @POST("settings-config")
    fun getSystemConfig(
            @FieldMap params: ConcurrentHashMap<String, String>
    ): Observable<SystemConfigModel>
}
