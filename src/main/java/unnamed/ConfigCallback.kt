/*
 * View contract for restarting and requesting system config; getData defaults to false.
 */
package unnamed

interface ConfigCallback : LifecycleView {
    fun restart()
    fun getSystemConfig(getData: Boolean = false)
}
