/*
 * Fetches one page of the view's category from BlueSeaApi, sending the page number as text (2
 * becomes "2") with a fixed "16". Both non-success callbacks request the same page again.
 */
package vn.brivinia.mytv.views.bluesea.presenter

import unnamed.BlueSeaListContract
import unnamed.BlueSeaListView
import unnamed.BlueSeaApi
import vn.brivinia.mytv.base.presenter.BasePresenterImpl

class BlueSeaListPresenter(
    view: BlueSeaListView,
    private val iBlueseaRepo: BlueSeaApi
) : BasePresenterImpl<BlueSeaListView>(view), BlueSeaListContract {

    override fun getList(page: Int) {
        baseSubscribeWithAuthen(iBlueseaRepo.getList(view.cateId, page.toString(), "16"), {
            view.onData(it.data)
        }, {
            getList(page)
        }, {
            getList(page)
        })
    }
}
