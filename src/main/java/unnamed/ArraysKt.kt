package unnamed

import kotlin.collections.asList as wrap

/**
 * Returns a [List] that wraps the original array.
 */
public fun <T> Array<out T>.asList(): List<T> {
    // Array<out T> lets an array of any subtype of T be passed.
    return wrap()
}
