package unnamed

/**
 * Another name of [Logger], kept for the callers that use it.
 */
object DebugLog {
    @JvmStatic
    fun d(msg: String?) = Logger.d(msg)

    @JvmStatic
    fun debug(msg: Any?) = Logger.debug(msg)
}
