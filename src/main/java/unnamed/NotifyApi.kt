/*
 * Declares one Retrofit form-encoded POST that fetches the inbox message list. Its fields come
 * from a ConcurrentHashMap, and the reply arrives as an Observable.
 */
package unnamed

import java.util.concurrent.ConcurrentHashMap

import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

import brivinia.mytv.data.model.common.ResponseModel
import brivinia.mytv.data.model.response.NotifyModel
import io.reactivex.Observable

interface NotifyApi {
    @FormUrlEncoded
    @POST("other/message-inbox")
    fun getNotifyList(@FieldMap params: ConcurrentHashMap<String, String>): Observable<ResponseModel<List<NotifyModel>>>
}
