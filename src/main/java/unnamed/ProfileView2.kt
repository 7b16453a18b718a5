package unnamed

/**
 * Adds no members to LifecycleView.
 */
interface ProfileView2: LifecycleView
