/*
 * Presenter that deletes the device whose id the view supplies and tells the view when this
 * succeeds.
 */
package vn.brivinia.mytv.views.support.newlayout.presenter

import unnamed.DeletableView
import unnamed.DeviceDeleteView

import vn.brivinia.mytv.base.presenter.BasePresenterImpl

class DeviceDetailPresenter(view: DeviceDeleteView) :
    BasePresenterImpl<DeviceDeleteView>(view), DeletableView {

    override fun delete() {
        // Each retry calls delete() again, which reads the device id from the view afresh.
        baseSubscribeWithAuthen(
            mAuthenUseCase.deleteDevice(view.getDeviceId()),
            { view.deleteSuccess() },
            { delete() },
            { delete() })
    }
}
