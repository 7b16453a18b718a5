package unnamed

/**
 * Presenter of the invitation-code screen: sends the typed code to the server.
 */
interface InvitationCodeContract : LifecycleView {
    fun sendCode(code: String)
}
