package unnamed

/**
 * Zero-argument function type. Because it is a fun interface, lambdas convert to it directly.
 */
fun interface Function0<out R> : Function<R> {

    /**
     * Invokes the function.
     */
    operator fun invoke(): R
}
