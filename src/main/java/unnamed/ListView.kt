package unnamed

interface ListView : LifecycleView {
    /**
     * page selects which page of the list to load.
     */
    fun getList(page: Int)
}
