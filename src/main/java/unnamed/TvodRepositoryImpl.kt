/*
 * Implements TvodRepository by building each request body with a RequestParam method and sending
 * it through TvodApi. Each builder gets AppPreference so stored settings are included. Unlike
 * ChannelRepositoryImpl.getChannelUrl, getTvodUrl sends its body unchanged, with no last-play
 * check and no state reset.
 */
package unnamed

import brivinia.mytv.data.model.common.ResponseModel
import brivinia.mytv.data.model.request.RequestParam
import brivinia.mytv.data.model.response.ChannelModel
import brivinia.mytv.data.model.response.TvodScheduleModel
import io.reactivex.Observable
import com.google.gson.JsonObject

class TvodRepositoryImpl(
    private val iApi: TvodApi,
    private val iRequest: RequestParam,
    private val iPreference: AppPreference
): TvodRepository {
    override fun getTvodList(): Observable<ResponseModel<List<ChannelModel>>> {
        return iApi.getTvodList(iRequest.tvodHome(iPreference))
    }

    override fun getScheduleList(channelId: String, mfCode: String, tvod: String): Observable<ResponseModel<TvodScheduleModel>> {
        return iApi.getScheduleList(iRequest.tvodSchedule(channelId, mfCode, tvod, iPreference))
    }

    override fun getTvodUrl(
        channelId: String,
        mfCode: String,
        contentId: String?,
        st: String,
        et: String
    ): Observable<ResponseModel<JsonObject>> {
        // contentId goes to clickTvod as given, including null.
        val mBodyGetUrl = iRequest.clickTvod(channelId, mfCode, contentId, st, et, iPreference)
        return iApi.getTvodUrl(mBodyGetUrl)
    }
}
