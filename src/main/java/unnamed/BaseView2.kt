package unnamed

/**
 * Root of the newer screens' view contracts: a screen that shows loading and errors for its
 * presenter (BasePresenterImpl).
 */
interface BaseView2 : LoadingErrorView
