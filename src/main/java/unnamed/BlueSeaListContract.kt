package unnamed

/**
 * Presenter of a BlueSea list screen: loads one page of the view's category.
 */
interface BlueSeaListContract : LifecycleView {
    fun getList(page: Int)
}
