/*
 * Loads the tariff options for the product the ProductTariffView reports and passes the result's
 * data back to that view, re-running the load from the _continueAuthen and retry callbacks.
 */
package vn.brivinia.mytv.views.payment.presenter

import unnamed.SelectTariffContract
import unnamed.ProductTariffView
import vn.brivinia.mytv.base.presenter.BasePresenterImpl

class SelectTariffPresenter(view: ProductTariffView) : BasePresenterImpl<ProductTariffView>(view), SelectTariffContract {
    /**
     * isPlugin is passed as a Byte straight through to getListTariffOption.
     */
    fun loadTariffOptions(productId: String, isPlugin: Byte) {
        baseSubscribeWithAuthen(mAuthenUseCase.getListTariffOption(productId, isPlugin),
            success = {
                view.onData(it.data)
            },
            _continueAuthen = { loadTariffOptions(productId, isPlugin) },
            retry = { loadTariffOptions(productId, isPlugin) })
    }

    /**
     * The product id and plugin flag are read from the view on every subscribe.
     */
    override fun subscribe() {
        loadTariffOptions(view.getProductId(), view.isPlugin())
    }

}
