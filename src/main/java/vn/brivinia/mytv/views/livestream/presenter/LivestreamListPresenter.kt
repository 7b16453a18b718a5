/*
 * Fetches pages of live streams for a list view and passes favourite-status events from the event
 * bus to that view.
 */
package vn.brivinia.mytv.views.livestream.presenter

import unnamed.EventBus
import unnamed.EventLivestreamChangeFavStatus
import unnamed.IndexEventView
import unnamed.LiveStreamListView
import unnamed.LiveStreamRepository
import androidx.lifecycle.Observer

import vn.brivinia.mytv.base.presenter.BasePresenterImpl

class LivestreamListPresenter (
    view: LiveStreamListView, private val iLiveStreamRepo: LiveStreamRepository
) : BasePresenterImpl<LiveStreamListView>(view), IndexEventView {
    private val listView = view
    /**
     * Asks for page pageNum with a fixed page size of "16" sent as a string, filtered by the
     * view's type. Both retry callbacks request the same page again.
     */
    override fun getData(pageNum: Int) {
        baseSubscribeWithAuthen(
            iLiveStreamRepo.getList(pageNum.toString(), "16", listView.getType()),
            {
                resetAuthenCount()
                listView.onData(it.data)
            },
            {
                getData(
                    pageNum
                )
            },
            {
                getData(pageNum)
            }
        )
    }

    override fun listenEvent() {
        // Registers under the event class name with listView as owner. The observer drops nulls
        // and other event types before calling eventLivestreamChange.
        EventBus.subscribe(EventLivestreamChangeFavStatus::class.java.name, listView, Observer {
            if (it != null && it is EventLivestreamChangeFavStatus) listView.eventLivestreamChange(it)
        })
    }
}
