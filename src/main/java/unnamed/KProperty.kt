package unnamed

/**
 * A KCallable; its Getter is also a KFunction.
 */
interface KProperty<out R> : KCallable<R> {
    val getter: Getter<R>

    interface Accessor<out R>
    interface Getter<out R> : Accessor<R>, KFunction<R>
}
