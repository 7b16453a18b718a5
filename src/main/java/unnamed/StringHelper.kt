/*
 * Callable from Java as a static method; the vararg strings are spread back into the ContextUtils
 * check.
 */
package unnamed

/**
 * Another name of [ContextUtils.checkStringArrayNotEmpty].
 */
object StringHelper {
    @JvmStatic
    fun checkStringArrayNotEmpty(vararg values: String?): Boolean = ContextUtils.checkStringArrayNotEmpty(*values)
}
