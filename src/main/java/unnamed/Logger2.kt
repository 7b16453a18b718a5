package unnamed

/**
 * Another name of [Logger], kept for the callers that use it.
 */
object Logger2 {
    @JvmStatic
    fun debug(msg: Any? = "") = Logger.debug(msg)
}
