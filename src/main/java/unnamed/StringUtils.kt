package unnamed

/**
 * Another name of the text helpers of [ContextUtils].
 */
object StringUtils {
    @JvmStatic
    fun isEmail(text: CharSequence?): Boolean = ContextUtils.isEmail(text)

    @JvmStatic
    fun md5(text: String?): String = ContextUtils.md5(text)
}
