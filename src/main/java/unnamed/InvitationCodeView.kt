package unnamed

/**
 * The invitation-code screen: told the server's message and the answer data (as JSON) once the
 * code was accepted.
 */
interface InvitationCodeView : LoadingErrorView {
    fun success(msg: String, data: String)
}
