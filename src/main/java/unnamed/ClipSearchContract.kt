/*
 * A clip-play contract extended with a keyword search that takes a page index.
 */
package unnamed

interface ClipSearchContract : ClipPlayContract {
    fun search(keyword: String, pageIndex: Int)
}
