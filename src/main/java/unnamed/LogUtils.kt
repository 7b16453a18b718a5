package unnamed

/**
 * Another name of [Logger], kept for the callers that use it.
 */
object LogUtils {
    @JvmStatic
    fun d(msg: String?) = Logger.d(msg)

    @JvmStatic
    fun d(tag: String, msg: String?) = Logger.d(tag, msg)

    @JvmStatic
    fun debug(tag: String, msg: String?) = Logger.d(tag, msg)

    @JvmStatic
    fun e(msg: String?) = Logger.e(msg)

    @JvmStatic
    fun print(msg: String?) = Logger.debug(msg)
}
