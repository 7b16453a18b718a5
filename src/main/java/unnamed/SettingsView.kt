/*
 * Marks the settings screen as a LifecycleView with no extra callbacks.
 */
package unnamed

interface SettingsView : LifecycleView
