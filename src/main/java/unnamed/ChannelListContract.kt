/*
 * Presenter contract that loads channels and filters a channel list by a raw query, on top of
 * LifecycleView.
 */
package unnamed

import brivinia.mytv.data.model.response.ChannelModel

interface ChannelListContract: LifecycleView {
    fun getChannel()
    fun filter(channels: MutableList<ChannelModel>, rawQuery: String)
}
