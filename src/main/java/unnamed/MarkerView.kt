/*
 * Marker contract: extends LifecycleView and adds no members of its own.
 */
package unnamed

interface MarkerView : LifecycleView
