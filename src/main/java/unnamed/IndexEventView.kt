/*
 * Extends LifecycleView with listenEvent and a getData call that takes a position index.
 */
package unnamed

interface IndexEventView : LifecycleView {
    fun listenEvent()
    fun getData(position: Int)
}
