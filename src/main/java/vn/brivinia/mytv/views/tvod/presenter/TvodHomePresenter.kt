/*
 * Loads the TVOD channel list for a ChannelListView and gives its data to onData.
 */
package vn.brivinia.mytv.views.tvod.presenter

import unnamed.ChannelListView
import unnamed.ShortcutView
import unnamed.TvodRepository
import vn.brivinia.mytv.base.presenter.BasePresenterImpl

class TvodHomePresenter(view: ChannelListView, private val iTvodRepo: TvodRepository) :
    BasePresenterImpl<ChannelListView>(view), ShortcutView {

    override fun subscribe() {

        // Retry and re-authentication both rerun subscribe, which makes a fresh getTvodList
        // request.
        baseSubscribeWithAuthen(
            iTvodRepo.getTvodList(),
            success = { view.onData(it.data) }, retry = { subscribe() },
            _continueAuthen = { subscribe() }
        )
    }
}
