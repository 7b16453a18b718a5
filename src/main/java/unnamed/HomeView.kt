/*
 * Receives home shortcut rows with raw JsonElement payloads, favourite-status change events and an
 * outside-VN message.
 */
package unnamed

import brivinia.mytv.data.model.response.ShortcutHomePageModel
import com.google.gson.JsonElement

interface HomeView : BaseDataCallback{
    fun onData(data: List<ShortcutHomePageModel<JsonElement>>)
    fun eventChannelChangeFavStatus(channelFavStatus: ChannelFavStatus)
    fun onOutSideVN(message: String)
}
