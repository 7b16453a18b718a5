package unnamed

import brivinia.mytv.data.model.response.ChannelModel

/**
 * The channel list screen as ChannelListPresenter drives it: the full list, the list filtered by
 * category, and favourite changes of single channels.
 */
interface ChannelListView3 : LoadingErrorView {
    fun updateDataFilter(channelList: MutableList<ChannelModel>)
    fun eventChannelListAvailable(data: List<ChannelModel>)
    fun eventChannelChangeFavStatus(channelId: String, favStatus: String)
}
