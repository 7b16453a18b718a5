/*
 * Read-only value holder; the out variance lets a holder of a subtype stand for a holder of its
 * supertype.
 */
package unnamed

interface ValueHolder2<out T> {
    val value: T
}
