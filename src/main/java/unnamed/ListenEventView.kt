/*
 * View contract with a single call that starts listening for events.
 */
package unnamed

interface ListenEventView : LifecycleView {

    fun listenEvent()
}
