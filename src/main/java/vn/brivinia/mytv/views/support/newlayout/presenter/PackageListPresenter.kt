/*
 * Loads the package list for the view's product plugin id as soon as subscribe is called, handing
 * the data to the view.
 */
package vn.brivinia.mytv.views.support.newlayout.presenter

import unnamed.PackageView
import unnamed.SimpleContract

import vn.brivinia.mytv.base.presenter.BasePresenterImpl

class PackageListPresenter(view: PackageView) : BasePresenterImpl<PackageView>(view), SimpleContract {
    override fun subscribe() {
        // Both fallbacks rerun subscribe, which reads the plugin id from the view again.
        baseSubscribeWithAuthen(mAuthenUseCase.getListPackage(view.getProductPluginId()), {
            view.onData(it.data)
        },::subscribe,::subscribe)
    }

}
