package unnamed

/**
 * Single-argument counterpart: P1 is only consumed and R is only produced.
 */
fun interface Function1<in P1, out R> : Function<R> {
    /**
     * Invokes the function with the specified argument.
     */
    operator fun invoke(p1: P1): R
}
