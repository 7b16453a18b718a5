package unnamed

/**
 * With out R, a KCallable<Int> can be used where KCallable<Any> is expected.
 */
interface KCallable<out R> : kotlin.reflect.KAnnotatedElement {
    fun call(vararg args: Any?): R
}
