/*
 * Computes a value once on first access and caches it with double-checked locking. A volatile read
 * returns a stored value without locking. Only accesses before that synchronize, on the given lock
 * or on this instance if none is given.
 */
package unnamed

import java.io.Serializable

/**
 * Synchronized lazy.
 */
@Suppress("NAME_SHADOWING")
class SynchronizedLazy<out T>(initializer: () -> T, lock: Any? = null) : ValueHolder2<T>, Serializable {
    private var initializer: (() -> T)? = initializer
    /**
     * A private sentinel marks the unset state, so a null result is cached too.
     */
    @Volatile private var valueField: Any? = UninitializedValue
    // final field is required to enable safe publication of constructed instance
    private val lock = lock ?: this

    override val value: T
        get() {
            val _v1 = valueField
            if (_v1 !== UninitializedValue) {
                @Suppress("UNCHECKED_CAST")
                return _v1 as T
            }

            return synchronized(lock) {
                val _v2 = valueField
                if (_v2 !== UninitializedValue) {
                    @Suppress("UNCHECKED_CAST") (_v2 as T)
                } else {
                    val typedValue = initializer!!()
                    valueField = typedValue
                    // Dropping the initializer frees what it captured.
                    initializer = null
                    typedValue
                }
            }
        }

    fun isInitialized(): Boolean = valueField !== UninitializedValue

    override fun toString(): String = if (isInitialized()) value.toString() else "Lazy value not initialized yet."
}


private object UninitializedValue
