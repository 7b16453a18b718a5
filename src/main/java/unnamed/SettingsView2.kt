package unnamed

/**
 * Adds no members to BaseView.
 */
interface SettingsView2 : LifecycleView
