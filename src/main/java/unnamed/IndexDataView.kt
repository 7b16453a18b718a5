/*
 * Extends ClipPlayContract with getData, which takes a position index.
 */
package unnamed

interface IndexDataView : ClipPlayContract {
    fun getData(position: Int)
}
