package unnamed

/**
 * With out R, an ArgsCallable<Int> can be used where ArgsCallable<Any> is expected.
 */
interface ArgsCallable<out R> : kotlin.reflect.KAnnotatedElement {
    fun call(vararg args: Any?): R
}
