package unnamed

/**
 * A command for the karaoke controller delivered on the event bus; the controller runs it on
 * receipt with dispatch().
 */
class RemoteEvent(private val action: Runnable) {
    fun dispatch() {
        action.run()
    }
}
