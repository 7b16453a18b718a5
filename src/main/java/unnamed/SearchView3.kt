package unnamed

/**
 * BaseView with a paged keyword search and addFav by channel id.
 */
interface SearchView3: BaseView {
    fun doSearch(keyword: String, page: Int)
    fun addFav(channelId: String)
}
