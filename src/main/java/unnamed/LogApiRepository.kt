/*
 * Sends app log events through LogApi. writeAnyThing posts a raw JSON body to the URL read from a
 * property. The other three methods have iRequest build the request from their arguments, with
 * iPreference passed along, and return the API call's Observable unchanged.
 */
package unnamed

import brivinia.mytv.data.model.common.ResponseModel
import brivinia.mytv.data.model.request.RequestParam
import io.reactivex.Observable
import com.google.gson.JsonObject

class LogApiRepository constructor(
    private val iApi: LogApi,
    private val iRequest: RequestParam,
    private val iPreference: AppPreference
) : ILogRepository {
    /**
     * The target URL is passed with each call, so this log goes to the address the setting
     * mytv.url.log names rather than one taken from iRequest.
     */
    override fun writeAnyThing(body: JsonObject): Observable<LogResult> {
        return iApi.writeLogAnyThing(PropertyHelper.getInstance().getPropStringByKey("mytv.url.log"), body)
    }

    override fun writeLogImage(
        versionCode: String, imgUrl: String, typeId: String
    ): Observable<ResponseModel<JsonObject>> {
        // iRequest.writeLogImage turns the version code, image URL and type id, plus iPreference,
        // into the request body for logImage.
        return iApi.logImage(
            iRequest.writeLogImage(versionCode, imgUrl, typeId, iPreference)
        )
    }

    override fun writeLogCdn(
        versionCode: String, contentUrl: String, cdnUrl: String, duration: Long, typeId: String
    ): Observable<ResponseModel<JsonObject>> {
        // duration is passed to the builder as its decimal string, e.g. 1500L becomes "1500".
        return iApi.logLinkCdn(iRequest.wroteLogCdn(versionCode, contentUrl, cdnUrl, duration.toString(), typeId, iPreference))
    }

    override fun writeLogDuration(
        duration: String,
        content_id: String,
        content_name: String,
        product_plugin: String,
        type_id: String,
        startTime: String?,
        endTime: String?,
        extra1: String?
    ): Observable<Any> {
        // startTime, endTime and extra1 may be null and reach the builder unchanged; the result
        // type is Observable<Any>, unlike the other log calls.
        return iApi.logDuration(
            iRequest.wroteLogDuration(
                duration, content_id, content_name, product_plugin, type_id, startTime, endTime, extra1, iPreference
            )
        )
    }
}
