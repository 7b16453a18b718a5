/*
 * copyToArrayOfAny returns a varargs Array<Any?> as is and otherwise copies it; listOf gives an
 * immutable one-item list.
 */
package unnamed

import java.util.Arrays
import java.util.Collections

fun <T> Array<out T>.copyToArrayOfAny(isVarargs: Boolean): Array<out Any?> {
    return if (isVarargs && this.javaClass == Array<Any?>::class.java) {
        this
    } else {
        Arrays.copyOf(this, this.size, Array<Any?>::class.java)
    }
}

fun <T> listOf(element: T): List<T> = Collections.singletonList(element)
