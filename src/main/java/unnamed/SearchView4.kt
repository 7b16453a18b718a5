/*
 * Screen contract whose single call starts a search from text and a flag.
 */
package unnamed

interface SearchView4 : LifecycleView {

    fun doSearch(text: String, specialFlag: Int)
}
