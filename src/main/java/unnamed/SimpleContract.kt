package unnamed

/**
 * Declares nothing of its own; every member comes from LifecycleView.
 */
interface SimpleContract: LifecycleView {}
