package unnamed

import androidx.recyclerview.widget.RecyclerView
import vn.brivinia.mytv.views.notify.NotificationListKFragment

/**
 * Endless scrolling of the notification list: once the list grew after a load, the next page is
 * asked for when the last visible row comes within visibleThreshold rows of the end.
 */
class ScrollListener(private val adapter: NotificationListKFragment.NotificationAdapter) : RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        adapter.totalItemCount = adapter.layoutManager.itemCount
        val lastVisible = adapter.layoutManager.findLastVisibleItemPosition()
        if (adapter.loading && adapter.totalItemCount > adapter.previousTotal) {
            adapter.loading = false
            adapter.previousTotal = adapter.totalItemCount
        }
        if (!adapter.loading && adapter.totalItemCount <= lastVisible + adapter.visibleThreshold) {
            adapter.currentPage++
            adapter.loadMoreListener(adapter.currentPage)
            adapter.loading = true
        }
    }
}
