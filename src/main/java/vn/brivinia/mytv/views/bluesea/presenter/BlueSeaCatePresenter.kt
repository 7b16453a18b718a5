package vn.brivinia.mytv.views.bluesea.presenter

import unnamed.BlueSeaCateView
import unnamed.BlueSeaRepository
import unnamed.MarkerView
import vn.brivinia.mytv.base.presenter.BasePresenterImpl

class BlueSeaCatePresenter(
    private val view: BlueSeaCateView,
    private val iBlueseaRepo: BlueSeaRepository
) : BasePresenterImpl<BlueSeaCateView>(view), MarkerView {

    override fun subscribe() {
        // Loads the category list for the view's cateId. The second and third callbacks both run
        // subscribe again, unchanged.
        baseSubscribeWithAuthen(iBlueseaRepo.getCateList(view.cateId), {
            view.onData(it.data)
        }, {
            subscribe()
        }, {
            subscribe()
        })
    }
}
