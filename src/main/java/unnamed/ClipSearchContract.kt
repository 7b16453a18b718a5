package unnamed

interface ClipSearchContract : ClipListView2 {
    /**
     * pageIndex selects the page of results for keyword.
     */
    fun search(keyword: String, pageIndex: Int)
}
