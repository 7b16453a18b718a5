/*
 * Asks the channel repository for the channel home through the authenticated subscribe helper, and
 * passes the response's data to the view listener.
 */
package vn.brivinia.mytv.views.channel

import unnamed.ChannelHomeListener
import unnamed.ChannelRepository
import unnamed.EmptyView
import vn.brivinia.mytv.base.presenter.BasePresenterImpl

class ChannelHomePresenter(
    view: ChannelHomeListener,
    val iChannelRepo: ChannelRepository
) :
    BasePresenterImpl<ChannelHomeListener>(view), EmptyView {
    override fun subscribe() {
        // Both retry callbacks simply request the channel home again
        baseSubscribeWithAuthen(iChannelRepo.getChannelHome(), {
            // Only the data part of the response reaches the view.
            view.onData(it.data)
        }, {
            subscribe()
        }, {
            subscribe()
        })
    }
}
