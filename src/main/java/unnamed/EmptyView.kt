/*
 * Marker view contract adding nothing to LifecycleView.
 */
package unnamed

interface EmptyView : LifecycleView
