/*
 * Declares log-writing calls that each return an RxJava Observable. The duration, CDN and image
 * logs take a target url, a domain type and a token value. writeAnyThing sends an arbitrary JSON
 * body.
 */
package unnamed

import brivinia.mytv.data.model.common.ResponseModel
import io.reactivex.Observable
import com.google.gson.JsonObject

interface ILogRepository {
    fun writeLogDuration(url: String, domainType: String, tokenVal: String, actionType: String, groupId: String, movieId: String?, streamType: String?, token: String?): Observable<Any>

    fun writeLogCdn(url: String, domainType: String, tokenVal: String, duration: Long, id: String): Observable<ResponseModel<JsonObject>>

    fun writeLogImage(url: String, domainType: String, tokenVal: String): Observable<ResponseModel<JsonObject>>

    fun writeAnyThing(body: JsonObject): Observable<EmptyResponse>
}
