/*
 * Implements ChannelRepository by building each request body with a RequestParam method and
 * sending it through the matching ChannelApi call. Each builder gets AppPreference so stored
 * settings go into the body. Most methods pass straight through. getChannelUrl also checks and may
 * reset the stored last-play state, toggleFavStatus picks its builder by epgId, and redisAction
 * picks its endpoint by isKplus.
 */
package unnamed

import brivinia.mytv.data.model.common.ResponseModel
import brivinia.mytv.data.model.request.RequestParam
import brivinia.mytv.data.model.response.ChannelHomeModel
import brivinia.mytv.data.model.response.ChannelModel
import brivinia.mytv.data.model.response.ChannelUrlModel
import brivinia.mytv.data.model.response.FingerPrintModel
import io.reactivex.Observable
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject

class ChannelRepositoryImpl(private val iApi: ChannelApi,
                            private val iPreference: AppPreference,
                            private val iRequest: RequestParam
): ChannelRepository {
    override fun getList(): Observable<ResponseModel<List<ChannelModel>>> {
        return iApi.getList(iRequest.getListChannel(iPreference))
    }

    override fun getFingerPrint(channelId: String): Observable<ResponseModel<FingerPrintModel>> {
        return iApi.getFingerPrint(iRequest.getFingerPrint(channelId, iPreference))
    }

    override fun getTimeShiftUrl(mContentId: String, mMfCode: String, duration: String, mChannelHD: String):
        Observable<ResponseModel<ChannelUrlModel>>
    {
        return iApi.getTimeShiftUrl(iRequest.getTimeShift(mContentId, mMfCode, duration, mChannelHD, iPreference))
    }

    override fun getChannelUrl(mContentId: String, mMfCode: String, mChannelHD: String): Observable<ResponseModel<JsonObject>> {
        val mBodyGetUrl = iRequest.getNewLiveUrl(mContentId, mMfCode, mChannelHD, iPreference)
        // Adds clear_state="1" only when three things hold: a last channel is stored, the
        // requested channel_id differs from its channelId, and isLastPlay is 1 or 2. Example: last
        // channel "10" with isLastPlay 2 and a request for "12" adds the flag and resets
        // last-play. A request for "10", or isLastPlay 0, sends the body unchanged.
        if (iPreference.getLastChannel() != null &&
            mBodyGetUrl["channel_id"] != iPreference.getLastChannel()?.channelId &&
            (iPreference.isLastPlay() == 1 || iPreference.isLastPlay() == 2)
        ) {
            mBodyGetUrl["clear_state"] = "1"
            // After this reset, later requests for other channels carry no clear_state until a
            // last-play value is saved again.
            iPreference.clearLastPlay()
        }

        return iApi.getChannelUrl(mBodyGetUrl)
    }

    override fun getChannelHome(): Observable<ResponseModel<List<ChannelHomeModel<JsonArray>>>> {
        return iApi.getChannelHome(iRequest.getChannelHome(iPreference))
    }

    override fun toggleFavStatus(isAdd: Boolean, contentId: String, epgId: String?): Observable<ResponseModel<Any?>> {
        // A non-null epgId selects the clip builder, and null falls back to the channel builder.
        val param =
            epgId?.let { iRequest.clipFavHandle(contentId, it, iPreference) } ?:
            iRequest.toggleFavStatusChannel(contentId, iPreference)
        return if (isAdd) {
            iApi.removeFav(param)
        } else {
            iApi.addFav(param)
        }
    }

    override fun redisAction(action: String, channelId: String, isKplus: Boolean): Observable<ResponseModel<JsonElement>> {
        val param = iRequest.redisAction(action, channelId, iPreference)
        // Both branches send the same param body; only the ChannelApi method changes with isKplus.
        return if (isKplus) iApi.kplusRedisAction(param) else iApi.vtvCabRedisAction(param)
    }

    override fun kplusValidate(): Observable<ResponseModel<JsonElement>> {
        // Sends only the default parameters built from the preferences.
        return iApi.kplusValidate(iRequest.addDefaultParam(iPreference))
    }
}
