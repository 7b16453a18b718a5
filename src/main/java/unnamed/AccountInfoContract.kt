package unnamed

/**
 * Adds no members to LifecycleView.
 */
interface AccountInfoContract: LifecycleView
