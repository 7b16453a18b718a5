/*
 * Marker contract adding nothing to LifecycleView.
 */
package unnamed

interface SelectMethodContract : LifecycleView
