package unnamed

/**
 * Presenter of the live-stream home screen. The screen's categories are fixed, so the presenter
 * needs only the lifecycle calls.
 */
interface LiveStreamHomeContract : LifecycleView
