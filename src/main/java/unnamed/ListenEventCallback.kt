package unnamed

/**
 * Same listenEvent hook as ListenEventHandler, but on LifecycleView.
 */
interface ListenEventCallback : LifecycleView {
    fun listenEvent()
}
