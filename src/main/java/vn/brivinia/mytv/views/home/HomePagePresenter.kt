/*
 * Loads the home page data and relays favourite-channel changes to the home view. subscribe
 * requests the page through baseSubscribeWithAuthen, clears the authentication counter on success
 * and passes the data on, while listenEvent hooks the view into the event bus.
 */
package vn.brivinia.mytv.views.home

import unnamed.ClipDataSource
import unnamed.EventBus
import unnamed.EventChannelChangeFavStatus
import unnamed.EventView
import unnamed.HomeView
import androidx.lifecycle.Observer
import unnamed.ShortcutHomePageApi

import vn.brivinia.mytv.base.presenter.ClipPlayPresenter

class HomePagePresenter(view: HomeView, iHomePageRepo: ShortcutHomePageApi, iClipRepo: ClipDataSource) :
    ClipPlayPresenter<HomeView>(view, iClipRepo), EventView {
    private val homeView: HomeView = view
    private val homePageRepo: ShortcutHomePageApi = iHomePageRepo
    override fun listenEvent() {
        EventBus.subscribe(
            EventChannelChangeFavStatus::class.java.name,
            homeView,
            object : Observer<Any?> {
                override fun onChanged(changeFavStatus: Any?) {
                    // The observer receives Any?, so only EventChannelChangeFavStatus payloads
                    // reach the view and anything else is dropped.
                    if (changeFavStatus is EventChannelChangeFavStatus) {
                        homeView.eventChannelChangeFavStatus(changeFavStatus)
                    }
                }
            })
    }

    override fun subscribe() {
        // Both failure callbacks call subscribe again, so each such failure re-requests the page;
        // resetAuthenCount runs only on success.
        baseSubscribeWithAuthen(
            homePageRepo.getHomPage(),
            {
                resetAuthenCount()
                homeView.onData(it.data)
            },
            { subscribe() },
            { subscribe() },
            onOutsideVietnam = { homeView.onOutSideVN(it) }
        )
    }
}
