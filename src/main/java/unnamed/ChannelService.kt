package unnamed

import com.google.gson.JsonElement
import io.reactivex.Observable

/**
 * B2C channel calls that answer with a code: the play link of a channel ("b2c/channel-link" with
 * channel_id, mf_code, hd) and adding or removing a favourite channel ("b2c/channel-favorite").
 */
class ChannelService {
    fun getChannelLink(params: Map<String, String>): Observable<ApiResponse<ChannelLinkData>> =
        B2CResponses.request("b2c/channel-link", params, ChannelLinkData::class.java)

    fun setFavorite(isFavorite: Boolean, channelId: String): Observable<ApiResponse<JsonElement>> =
        B2CResponses.request("b2c/channel-favorite",
            mapOf("channel_id" to channelId, "favorite" to if (isFavorite) "0" else "1"), JsonElement::class.java)
}
