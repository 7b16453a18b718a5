/*
 * Lifecycle-bound screen contract for running a search by key and page number.
 */
package unnamed

interface SearchView:LifecycleView {
    fun doSearch(searchKey: String, pageNo: Int);
}
