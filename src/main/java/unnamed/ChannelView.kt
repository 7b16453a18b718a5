/*
 * Callbacks a channel screen implements so its presenter can report playback, channel updates,
 * favourite changes, number entry and several distinct error cases, each with its own method and
 * arguments. sendLogSuccess, sendLogError and kplusValidateSuccess take a callback so the caller
 * can continue once the view has handled the result; onFinished is nullable, onComplete is not.
 */
package unnamed

import brivinia.mytv.data.model.common.ResponseModel
import brivinia.mytv.data.model.response.ChannelModel
import brivinia.mytv.data.model.response.ChannelUrlModel
import com.google.gson.JsonElement
import com.google.gson.JsonObject

interface ChannelView : BaseView2 {
    fun playAfterPingQnet()
    fun playChannel(channel: ChannelModel, channelUrl: ChannelUrlModel)
    fun updateChannel(channelUrl: ChannelUrlModel)
    fun updateFavStatusSuccess(isFav: Boolean)
    fun showPopupNum(channel: ChannelModel?, number: String)

    fun errorChannelLogin(message: String)
    fun errorChannelRegister(message: String, code: Int, data: String, type: Byte)
    fun errorRedis2Device(message: String)
    fun errorMaxCCU(isMaxCCU: Boolean)
    fun sendRedisActionEmpty(message: String)
    fun kplusValidateFail(message: String)

    fun sendLogSuccess(response: ResponseModel<JsonObject>, isActive: Boolean, onFinished: (() -> Unit)?)
    fun sendLogError(onFinished: (() -> Unit)?)
    fun kplusValidateSuccess(onComplete: () -> Unit, response: ResponseModel<JsonElement>?)
}
