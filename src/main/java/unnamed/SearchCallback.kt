/*
 * Presenter contract that runs a search for a keyword and numeric type.
 */
package unnamed

interface SearchCallback : BasePresenter {
    fun doSearch(keyword: String, type: Int)
}
