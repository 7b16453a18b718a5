package unnamed

interface PropertyGetterSource<in T, out R> : ValueSource<R>, Function1<T, R> {
    fun get(input: T): R

    override val getter: Getter<T, R>

    /**
     * Getter is both a result-source chain and a one-argument function.
     */
    interface Getter<in T, out R> :
        ValueSource.ResultSourceChain<R>,
        Function1<T, R>
}
