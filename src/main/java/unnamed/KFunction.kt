package unnamed

/**
 * Combines KCallable and Function for the same R.
 */
interface KFunction<out R> : KCallable<R>, Function<R>
