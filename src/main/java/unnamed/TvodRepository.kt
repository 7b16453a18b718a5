/*
 * Declares the TVOD data operations, each returning an RxJava Observable of ResponseModel: the
 * channel list, a channel's schedule, and a playback URL for the range st to et.
 */
package unnamed

import brivinia.mytv.data.model.common.ResponseModel
import brivinia.mytv.data.model.response.ChannelModel
import brivinia.mytv.data.model.response.TvodScheduleModel
import io.reactivex.Observable
import com.google.gson.JsonObject

interface TvodRepository {
    fun getTvodList(): Observable<ResponseModel<List<ChannelModel>>>
    fun getScheduleList(channelId: String, mfCode: String, tvod: String): Observable<ResponseModel<TvodScheduleModel>>
    /**
     * contentId may be null, and the URL comes back as a raw Gson JsonObject.
     */
    fun getTvodUrl(channelId: String, mfCode: String, contentId: String?, st: String, et: String): Observable<ResponseModel<JsonObject>>
}
