/*
 * Fetches one page of notifications and passes the returned data to the view.
 */
package vn.brivinia.mytv.views.support.newlayout.presenter

import java.util.concurrent.TimeUnit

import unnamed.ListView
import unnamed.NotifyApiService
import unnamed.NotifyListView
import io.reactivex.Observable

import vn.brivinia.mytv.base.presenter.BasePresenterImpl

class NotificationPresenter(view: NotifyListView, private val iNotificationRepo: NotifyApiService) : BasePresenterImpl<NotifyListView>(view), ListView {
    override fun getList(page: Int) {
        val observable =
            Observable.timer(100, TimeUnit.MILLISECONDS).flatMap { iNotificationRepo.getNotifyList(page.toString()) }
        // Retries reuse the same page number.
        baseSubscribeWithAuthen(observable, {
             view.onData(it.data)
        }, { getList(page)},{getList(page)})
    }
}
