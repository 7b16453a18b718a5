/*
 * Loads the category list for the view's category id from BlueSeaApi and passes the data to the
 * view. Both non-success callbacks call subscribe again, which repeats the same request.
 */
package vn.brivinia.mytv.views.bluesea.presenter

import unnamed.BlueSeaCateView
import unnamed.BlueSeaApi
import unnamed.MarkerView
import vn.brivinia.mytv.base.presenter.BasePresenterImpl

class BlueSeaCatePresenter(
    view: BlueSeaCateView,
    private val iBlueseaRepo: BlueSeaApi
) : BasePresenterImpl<BlueSeaCateView>(view), MarkerView {

    override fun subscribe() {
        baseSubscribeWithAuthen(iBlueseaRepo.getCateList(view.getCateId()), {
            view.onData(it.data)
        }, {
            subscribe()
        }, {
            subscribe()
        })
    }
}
