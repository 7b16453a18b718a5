/*
 * Holds CompositeDisposables keyed by lifecycle owner; unregister removes an owner's entry and
 * clears it.
 */
package unnamed

import io.reactivex.disposables.CompositeDisposable

internal object LifecycleDisposer {
    private val disposables = mutableMapOf<Any, CompositeDisposable>()

    fun unregister(lifecycle: Any) {
        disposables.remove(lifecycle)?.clear()
    }
}
