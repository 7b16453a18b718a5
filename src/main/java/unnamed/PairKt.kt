package unnamed

/**
 * Creates a [Pair] from this value and [that].
 */
public infix fun <A, B> A.to(that: B): Pair<A, B> = Pair(this, that)
