package unnamed

/**
 * Adds no members to BaseView.
 */
interface ProfileView2: BaseView
