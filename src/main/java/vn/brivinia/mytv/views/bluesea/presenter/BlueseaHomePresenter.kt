/*
 * Loads the home data from BlueSeaApi when subscribe is called and gives it to the view. Both
 * non-success callbacks call subscribe again, which repeats the same request.
 */
package vn.brivinia.mytv.views.bluesea.presenter

import unnamed.BlueSeaApi
import unnamed.DataCallback
import unnamed.EmptyEventListener
import vn.brivinia.mytv.base.presenter.BasePresenterImpl

class BlueseaHomePresenter(
    view: DataCallback,
    private val iBlueseaRepo: BlueSeaApi
) : BasePresenterImpl<DataCallback>(view), EmptyEventListener {
    override fun subscribe() {
        baseSubscribeWithAuthen(iBlueseaRepo.getHome(), {
            view.onData(it.data)
        }, {
            subscribe()
        }, {
            subscribe()
        })
    }
}
