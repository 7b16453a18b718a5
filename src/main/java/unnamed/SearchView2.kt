package unnamed

interface SearchView2 : ClipListView2 {
    /**
     * pageIndex selects the page of results for keyword.
     */
    fun search(keyword: String, pageIndex: Int)
}
