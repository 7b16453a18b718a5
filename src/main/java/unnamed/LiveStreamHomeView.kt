package unnamed

/**
 * View of the live-stream home screen: only the loading and error callbacks.
 */
interface LiveStreamHomeView : LoadingErrorView
