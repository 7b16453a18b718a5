/*
 * Lets any implementer be used in a Kotlin for loop through its iterator operator.
 */
package unnamed

interface ItemIterable<out T> {
    operator fun iterator(): Iterator<T>
}
