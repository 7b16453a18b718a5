/*
 * Marker interface that types a handler by its result through Kotlin's Function.
 */
package unnamed

interface ResultHandler<R> : Function<R>
