package unnamed

/**
 * Declares nothing of its own; every member comes from BaseView.
 */
interface SimpleContract: BaseView {}
