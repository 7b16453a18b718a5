/*
 * Loads the user's device list when subscribed. Once listenEvent is called, it forwards
 * device-deletion events from the EventBus to the view. unsubscribe releases the base
 * subscriptions and then the view's LifecycleDisposer registration.
 */
package vn.brivinia.mytv.views.support.newlayout.presenter

import unnamed.DeviceListView
import unnamed.DeviceService
import unnamed.EventBus
import unnamed.EventDeleteDeviceSuccess
import unnamed.LifecycleDisposer
import unnamed.ListenEventCallback
import androidx.lifecycle.Observer

import vn.brivinia.mytv.base.presenter.BasePresenterImpl

class ManageDevicePresenter(view: DeviceListView, private val iDeviceRepo: DeviceService) : BasePresenterImpl<DeviceListView>(view), ListenEventCallback {
    override fun subscribe() {
        getList()
    }

    fun getList() {
        baseSubscribeWithAuthen(iDeviceRepo.getList(), {
            view.onData(it.data)
        },{getList()},{getList()})
    }

    override fun unsubscribe() {
        super.unsubscribe()
        LifecycleDisposer.unregister(view)
    }

    override fun listenEvent() {
        // The subscription is keyed by the event class name with the view as its owner.
        EventBus.subscribe(EventDeleteDeviceSuccess::class.java.name, view, object : Observer<Any?> {
            override fun onChanged(data: Any?) {
                // The type check drops null and any other payload posted under the same key.
                if (data != null && data is EventDeleteDeviceSuccess) {
                    view.eventDeleteDevice(data)
                }
            }
        })
    }

}
