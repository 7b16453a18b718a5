/*
 * Marker view contract that declares nothing beyond LifecycleView.
 */
package unnamed

interface SimpleView : LifecycleView {

}
