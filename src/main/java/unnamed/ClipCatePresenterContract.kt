package unnamed

/**
 * Presenter of a clip category screen: subscribe() loads the categories of the view's path, type
 * and product into the view.
 */
interface ClipCatePresenterContract : LifecycleView
