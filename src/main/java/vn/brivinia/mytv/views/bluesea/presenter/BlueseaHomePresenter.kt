package vn.brivinia.mytv.views.bluesea.presenter

import unnamed.BlueSeaRepository
import unnamed.DataCallback
import unnamed.EmptyEventListener
import vn.brivinia.mytv.base.presenter.BasePresenterImpl

class BlueseaHomePresenter(
    private val view: DataCallback,
    private val iBlueseaRepo: BlueSeaRepository
) : BasePresenterImpl<DataCallback>(view), EmptyEventListener {
    override fun subscribe() {
        // Loads the home data with no arguments. The second and third callbacks both run subscribe
        // again, unchanged.
        baseSubscribeWithAuthen(iBlueseaRepo.getHome(), {
            view.onData(it.data)
        }, {
            subscribe()
        }, {
            subscribe()
        })
    }
}
