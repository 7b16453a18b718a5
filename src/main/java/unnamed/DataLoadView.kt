/*
 * View contract whose getData receives the integer id to load.
 */
package unnamed

interface DataLoadView: BaseView {
    fun getData(id: Int)
}
