package unnamed

import brivinia.mytv.data.model.common.ResponseModel
import brivinia.mytv.data.model.response.ChannelHomeModel
import brivinia.mytv.data.model.response.ChannelModel
import brivinia.mytv.data.model.response.ChannelUrlModel
import brivinia.mytv.data.model.response.FingerPrintModel

/**
 * Every request body is built from AppPreference by the implementation; callers pass only the
 * content-specific values.
 */
interface ChannelRepository {
    fun getList(): ApiCall<ResponseModel<List<ChannelModel>>>
    fun getFingerPrint(channelId: String): ApiCall<ResponseModel<FingerPrintModel>>
    fun getTimeShiftUrl(mContentId: String, mMfCode: String, duration: String, mChannelHD: String): ApiCall<ResponseModel<ChannelUrlModel>>
    fun getChannelUrl(mContentId: String, mMfCode: String, mChannelHD: String): ApiCall<ResponseModel<ApiResponse>>
    fun getChannelHome(): ApiCall<ResponseModel<List<ChannelHomeModel<ChannelHomeItem>>>>
    fun toggleFavStatus(isAdd: Boolean, contentId: String, epgId: String? = null): ApiCall<ResponseModel<Any?>>
    /**
     * isKplus picks one of two endpoints; action and channelId build the same parameters either
     * way.
     */
    fun redisAction(action: String, channelId: String, isKplus: Boolean): ApiCall<ResponseModel<ca0>>
    fun kplusValidate(): ApiCall<ResponseModel<ca0>>
}
