/*
 * A loading/error view that also receives a list of ChannelModel items.
 */
package unnamed

import brivinia.mytv.data.model.response.ChannelModel

interface ChannelListView : LoadingErrorView {
    fun onData(data: List<ChannelModel>)
}
