package unnamed

/**
 * Root of the MVP presenter contracts of the list and search screens (SearchCallback extends it):
 * a presenter that follows the screen's lifecycle.
 */
interface BasePresenter : LifecycleView
