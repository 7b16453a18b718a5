package unnamed

/**
 * Screen-level view that can start listening for events.
 */
interface ListenEventHandler : BaseScreenView {
    fun listenEvent()
}
