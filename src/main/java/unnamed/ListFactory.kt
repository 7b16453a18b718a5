/*
 * Package-level list builders that mirror the standard-library ones, backed by java.util
 * collections.
 */
package unnamed

fun <T> emptyList(): List<T> = java.util.Collections.emptyList()

fun <T> mutableListOf(vararg elements: T): MutableList<T> =
    if (elements.size == 0) ArrayList() else ArrayList(elements.asList())

/**
 * Replaces lists of size 0 and 1 with compact read-only lists and returns larger lists unchanged.
 */
internal fun <T> optimizeReadOnlyList(list: List<T>): List<T> = when (list.size) {
    0 -> emptyList()
    1 -> listOf(list[0])
    else -> list
}

internal fun throwIndexOverflow(): Unit = throw ArithmeticException("Index overflow has happened.")
