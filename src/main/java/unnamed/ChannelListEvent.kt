package unnamed

import brivinia.mytv.data.model.response.ChannelModel

/**
 * Reply to a channel list request: the channels of the requested category.
 */
class ChannelListEvent(val data: List<ChannelModel>) {
    val channels: List<ChannelModel>
        get() = data
}
