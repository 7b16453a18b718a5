/*
 * Retrofit declarations for logging: image errors, CDN links and watch duration as form posts,
 * plus a JSON body posted to an address given at call time.
 */
package unnamed

import java.util.concurrent.ConcurrentHashMap
import retrofit2.http.Body
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST
import retrofit2.http.Url
import brivinia.mytv.data.model.common.ResponseModel
import io.reactivex.Observable
import com.google.gson.JsonObject

interface LogApi {
    @FormUrlEncoded
    @POST("other/net-log-image-error")
    fun logImage(@FieldMap param: ConcurrentHashMap<String, String>): Observable<ResponseModel<JsonObject>>

    @FormUrlEncoded
    @POST("other/net-log-cdn")
    fun logLinkCdn(@FieldMap param: ConcurrentHashMap<String, String>): Observable<ResponseModel<JsonObject>>

    /**
     * The response is typed Any, so the body is not mapped to ResponseModel.
     */
    @FormUrlEncoded
    @POST("other/write-duration")
    fun logDuration(@FieldMap params: ConcurrentHashMap<String, String>): Observable<Any>

    @POST
    fun writeLogAnyThing(
        @Url url: String?,
        @Body model: JsonObject
    ): Observable<LogResult>

}
