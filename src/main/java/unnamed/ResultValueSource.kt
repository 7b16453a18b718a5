package unnamed

/**
 * Combines ArgsCallable and ResultFunction for the same R.
 */
interface ResultValueSource<R> : ArgsCallable<R>, ResultFunction<R>
