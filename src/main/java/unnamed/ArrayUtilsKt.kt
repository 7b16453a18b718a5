/*
 * Linear array search: indexOf returns the first matching index, or -1 when absent, and contains
 * only tests that index.
 */
package unnamed

fun <T> Array<out T>.contains(element: T): Boolean = indexOf(element) >= 0

fun <T> Array<out T>.indexOf(element: T): Int {
    // A null element matches only null slots.
    if (element == null) {
        for (index in indices) {
            if (this[index] == null) {
                return index
            }
        }
    } else {
        for (index in indices) {
            if (element == this[index]) {
                return index
            }
        }
    }
    return -1
}
