package unnamed

/**
 * Another name of [Logger], kept for the callers that use it.
 */
object LogUtil {
    @JvmStatic
    fun d(msg: String?) = Logger.d(msg)

    @JvmStatic
    fun d(tag: String, msg: String?) = Logger.d(tag, msg)

    @JvmStatic
    fun e(msg: String?) = Logger.e(msg)
}
