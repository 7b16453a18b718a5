package unnamed

import vn.brivinia.mytv.views.notify.NotificationListKFragment

/**
 * Load-more listener of the notification list: asks the fragment for the given page.
 */
class LoadMoreCallback(private val fragment: NotificationListKFragment) : (Int) -> Unit {
    override fun invoke(page: Int) {
        fragment.scheduleLoad(page)
    }
}
