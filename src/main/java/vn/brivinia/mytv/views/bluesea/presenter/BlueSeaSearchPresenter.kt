/*
 * Runs a paged keyword search through BlueSeaApi, sending the page as text with a fixed "16", and
 * hands the results to the view. Both non-success callbacks repeat the search with the same
 * keyword and page.
 */
package vn.brivinia.mytv.views.bluesea.presenter

import unnamed.BlueSeaDataView
import unnamed.BlueSeaApi
import unnamed.SearchView
import vn.brivinia.mytv.base.presenter.BasePresenterImpl

class BlueSeaSearchPresenter(
    view: BlueSeaDataView,
    private val iBlueseaRepo: BlueSeaApi
) : BasePresenterImpl<BlueSeaDataView>(view), SearchView {

    override fun doSearch(keyword: String, page: Int) {
        baseSubscribeWithAuthen(
            iBlueseaRepo.doSearch(keyword, page.toString(), "16"),
            {
                view.onData(it.data)
            }, {
                doSearch(keyword, page)
            }, {
                doSearch(keyword, page)
            })
    }
}
