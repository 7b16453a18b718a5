package unnamed

import brivinia.mytv.data.model.response.TvodScheduleModel

/**
 * The TVOD schedule screen of one channel, as TvodSchedulePresenter drives it.
 */
interface TvodScheduleView : LoadingErrorView {
    fun getChannelName(): String
    fun getChannelId(): String
    fun getMfCode(): String
    fun getTvod(): String
    fun onData(data: TvodScheduleModel)
    fun doPlayTVOD(
        channelName: String,
        title: String,
        channelId: String,
        url: String,
        adTag: String,
        thumbUrl: String,
        mfCode: String,
        channelCopyRight: String,
        startTime: String,
        endTime: String,
        cdnUrl: String,
        logoConfig: String,
        productPluginId: String,
        contentTypeId: String
    )
    /** Playing needs a signed-in user. */
    fun errorChannelLogin(message: String)
    /** Playing needs the named product. */
    fun errorChannelRegister(message: String, contentId: Int, require_product_name: String, idPlugin: Byte)
}
