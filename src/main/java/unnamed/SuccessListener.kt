package unnamed

/**
 * A screen told the server's message and the answer data (as JSON) once its request succeeded.
 */
interface SuccessListener : LoadingErrorView {
    fun success(msg: String, data: String)
}
