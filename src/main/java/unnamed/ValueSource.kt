package unnamed

/**
 * ArgsCallable; ResultSourceChain is also a ResultValueSource.
 */
interface ValueSource<out R> : ArgsCallable<R> {
    val getter: ResultSourceChain<R>

    interface ResultSourceBase<out R>
    interface ResultSourceChain<out R> : ResultSourceBase<R>, ResultValueSource<R>
}
