package unnamed

/**
 * Same listenEvent hook as ListenEventHandler, but on BaseView.
 */
interface ListenEventCallback : BaseView {
    fun listenEvent()
}
