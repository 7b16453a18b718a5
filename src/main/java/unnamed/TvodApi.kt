/*
 * Retrofit interface whose methods each POST form-url-encoded fields to a channel endpoint and
 * return an RxJava Observable of ResponseModel. The three calls return the broadcast schedule, the
 * list of recordings, and a play link as a raw JsonObject. Because the parameters are a
 * ConcurrentHashMap, callers cannot put null keys or values in them.
 */
package unnamed

import com.google.gson.JsonObject
import java.util.concurrent.ConcurrentHashMap
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST
import brivinia.mytv.data.model.common.ResponseModel
import brivinia.mytv.data.model.response.ChannelModel
import brivinia.mytv.data.model.response.TvodScheduleModel
import io.reactivex.Observable

interface TvodApi {
    /**LỊch phát sóng**/
    @FormUrlEncoded
    @POST("channel/schedule-v4")
    fun getScheduleList(
            @FieldMap params: ConcurrentHashMap<String, String>
    ): Observable<ResponseModel<TvodScheduleModel>>

    /**Lấy danh sách bản ghi**/
    @FormUrlEncoded
    @POST("channel/tvod-v4")
    fun getTvodList(
            @FieldMap params: ConcurrentHashMap<String, String>
    ): Observable<ResponseModel<List<ChannelModel>>>

    /**Lấy link play bản ghi live-tv**/
    @FormUrlEncoded
    @POST("channel/tvod-play-v3")
    fun getTvodUrl(
            @FieldMap params: ConcurrentHashMap<String, String>
    ): Observable<ResponseModel<JsonObject>>
}
