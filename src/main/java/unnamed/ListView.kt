package unnamed

interface ListView : LifecycleView {
    /**
     * position selects which list to load.
     */
    fun getList(position: Int)
}
