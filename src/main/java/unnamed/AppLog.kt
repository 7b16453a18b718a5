package unnamed

/**
 * Another name of [Logger], kept for the callers that use it.
 */
object AppLog {
    @JvmStatic
    fun e(msg: String?) = Logger.e(msg)
}
