package unnamed

import java.util.Collections

/**
 * Reverses the elements of this list in place.
 */
fun <T> MutableList<T>.reverse() {
    // Mutates the receiver in place and returns nothing.
    Collections.reverse(this)
}
