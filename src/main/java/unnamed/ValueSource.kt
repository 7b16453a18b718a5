package unnamed

/**
 * ArgsCallable; ResultSourceChain is also a ResultValueSource.
 */
interface ValueSource<R> : ArgsCallable<R> {

    interface ResultSourceBase<R>
    interface ResultSourceChain<R> : ResultSourceBase<R>, ResultValueSource<R>
}
