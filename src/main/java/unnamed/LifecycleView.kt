/*
 * Adds create, subscribe and unsubscribe hooks to BaseView for presenter contracts.
 */
package unnamed

interface LifecycleView: BaseView {
    fun create()
    fun subscribe()
    fun unsubscribe()
}
