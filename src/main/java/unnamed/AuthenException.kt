package unnamed

/**
 * Thrown when the session was renewed and the server still refuses it, so the request is not
 * retried again; the presenter's error path reports it.
 */
class AuthenException : Exception("Authentication failed after renewing the session")
