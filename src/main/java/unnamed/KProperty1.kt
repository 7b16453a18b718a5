package unnamed

interface KProperty1<in T, out R> : KProperty<R>, Function1<T, R> {
    fun get(input: T): R

    override val getter: Getter<T, R>

    /**
     * Getter is both a KProperty.Getter and a one-argument function.
     */
    interface Getter<in T, out R> :
        KProperty.Getter<R>,
        Function1<T, R>
}
