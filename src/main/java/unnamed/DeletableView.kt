/*
 * View contract that adds a single delete action to LifecycleView.
 */
package unnamed

interface DeletableView : LifecycleView {
    fun delete()
}
