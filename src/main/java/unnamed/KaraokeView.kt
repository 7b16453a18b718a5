/*
 * View contract that receives karaoke home rows as JsonArray data and a success callback after a
 * favourite is added.
 */
package unnamed

import brivinia.mytv.data.model.response.KaraokeHomeModel
import com.google.gson.JsonArray

interface KaraokeView: BaseView2 {
    fun onData(data: MutableList<KaraokeHomeModel<JsonArray>>)
    fun onAddFavSuccess()
}
