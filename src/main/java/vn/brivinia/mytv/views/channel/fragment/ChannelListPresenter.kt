/*
 * Loads channels, narrows them to one category and relays favourite changes to a ChannelListView3.
 * getChannel shows loading and queries the controller, whose callback gives the full list to the
 * view, which then calls filter. Filter rewrites that list in place, sorts it with
 * CateChannelComparator, hides loading and hands it back through updateDataFilter. subscribe
 * listens for ChannelFavStatus events, and unsubscribe unregisters the view after the base
 * cleanup.
 */
package vn.brivinia.mytv.views.channel.fragment

import java.util.Collections

import androidx.lifecycle.Observer
import unnamed.ChannelController
import unnamed.ChannelFavStatus
import unnamed.ChannelListContract
import unnamed.ChannelListView3
import unnamed.ChannelRepository
import unnamed.CateChannelComparator
import unnamed.EventBus
import unnamed.LifecycleDisposer
import unnamed.Logger

import vn.brivinia.mytv.base.presenter.BasePresenterImpl

import brivinia.mytv.data.model.response.ChannelModel

class ChannelListPresenter(
    view: ChannelListView3,
    private val channelManager: ChannelController,
    private val channelRepo: ChannelRepository
) :
    BasePresenterImpl<ChannelListView3>(view), ChannelListContract {
    private val view4: ChannelListView3 = view

    /**
     * listId is split on commas and compared exactly, so "3,12" matches id "12" but not "1", and
     * "3, 12" does not match "12"; channels with a null listId are dropped.
     */
    override fun filter(channelList: MutableList<ChannelModel>, channelCateId: String) {
        val listTemp = mutableListOf<ChannelModel>()
        listTemp.addAll(channelList)
        channelList.clear()
        listTemp.forEach {
            if (it.listId != null) {
                if (it.listId!!.split(",").contains(channelCateId)) {
                    channelList.add(it)
                }
            }
        }
        listTemp.clear()
        Collections.sort(channelList, CateChannelComparator(channelCateId))
        view4.dismissLoading()
        view4.updateDataFilter(channelList)

    }

    override fun getChannel() {

        view4.showLoading()
        // Passes mCompositeDisposable so the query is tied to this presenter's disposables.
        channelManager.onChannelQueried(channelRepo, mCompositeDisposable) {
            Logger.debug("onChannelQueried" + this.javaClass.name)
            Logger.debug(it)
            view4.eventChannelListAvailable(it)
        }
    }

    override fun subscribe() {
        Logger.debug(ChannelListPresenter::class.java.name)
        EventBus.subscribe(
            ChannelFavStatus::class.java.name,
            view4,
            Observer<Any?> { data ->
                (data as? ChannelFavStatus)?.let {
                    view4.eventChannelChangeFavStatus(it.channelId, it.favStatus)
                }
            }
        )
    }

    override fun unsubscribe() {
        super.unsubscribe()
        LifecycleDisposer.unregister(view4)
    }

}
