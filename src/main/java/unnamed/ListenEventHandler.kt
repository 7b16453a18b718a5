package unnamed

/**
 * Clip screen presenter (clip clicks and links) that can also start listening for events.
 */
interface ListenEventHandler : ClipPlayContract {
    fun listenEvent()
}
