package unnamed

/**
 * Adds no members to BaseView.
 */
interface BaseListView: BaseView
