package unnamed

/**
 * Another name of [Logger], kept for the callers that use it.
 */
object DebugLogger {
    @JvmStatic
    fun debug(msg: Any?) = Logger.debug(msg)

    @JvmStatic
    fun debug(tag: String, msg: Any?) = Logger.d(tag, msg.toString())
}
