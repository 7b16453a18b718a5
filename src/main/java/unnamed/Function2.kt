/*
 * A two-argument function type returning R, built on Kotlin's base Function interface.
 */
package unnamed

interface Function2<P1, P2, R> : Function<R> {
    fun invoke(p1: P1, p2: P2): R
}
