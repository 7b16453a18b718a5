/*
 * Receives live stream lists, reports an Int list type and handles livestream change events.
 */
package unnamed

import brivinia.mytv.data.model.response.LiveStreamModel

interface LiveStreamListView : LoadingErrorView {
    fun onData(data: List<LiveStreamModel>)
    fun getType(): Int
    fun eventLivestreamChange(contentIdHolder: ContentIdHolder)
}
