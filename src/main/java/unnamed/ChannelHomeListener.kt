/*
 * BaseView2 callback receiving home channel models whose content is a raw JsonArray.
 */
package unnamed

import brivinia.mytv.data.model.response.ChannelHomeModel
import com.google.gson.JsonArray

interface ChannelHomeListener: BaseView2 {
    fun onData(data: List<ChannelHomeModel<JsonArray>>)
}
