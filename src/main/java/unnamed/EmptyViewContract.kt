package unnamed

/**
 * View of the free-movie home screen: its presenter needs only the loading and error callbacks.
 */
interface EmptyViewContract : LoadingErrorView
