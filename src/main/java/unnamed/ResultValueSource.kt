package unnamed

/**
 * Combines ArgsCallable and Function for the same R.
 */
interface ResultValueSource<out R> : ArgsCallable<R>, Function<R>
