package unnamed

/**
 * Clip list view that loads data for a given position.
 */
interface IndexDataView : ClipListView2 {
    fun getData(position: Int)
}
