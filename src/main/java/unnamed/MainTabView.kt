/*
 * Marks the main tab screen as a LifecycleView with no extra callbacks.
 */
package unnamed

interface MainTabView : LifecycleView
