/*
 * Appends one element: through transform when one is given, else as a char sequence or char, else
 * as its toString text.
 */
package unnamed

public fun <T> Appendable.appendElement(element: T, transform: ((T) -> CharSequence)?) {
    when {
        transform != null -> append(transform(element))
        element is CharSequence? -> append(element)
        element is Char -> append(element)
        else -> append(element.toString())
    }
}
