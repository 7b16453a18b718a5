/*
 * Two actions: a keyword search by page, and addFav on a channel id.
 */
package unnamed

interface KaraokeSearchContract: BaseView {
    fun doSearch(keyword: String, page: Int)
    fun addFav(channelId: String)
}
