/*
 * Forwards PaymentView requests for buying a package, reading the balance and reading transactions
 * to the inherited mAuthenUseCase through baseSubscribeWithAuthen, and hands each result's data to
 * the PaymentByMyTVNetView. Each request re-issues itself, with identical arguments, from both its
 * _continueAuthen and retry callbacks; the presenter keeps no state between calls.
 */
package vn.brivinia.mytv.views.payment.presenter

import unnamed.PaymentView
import unnamed.PaymentByMyTVNetView
import vn.brivinia.mytv.base.presenter.BasePresenterImpl

class PaymentByMyTVNetPresenter(view: PaymentByMyTVNetView) : BasePresenterImpl<PaymentByMyTVNetView>(view), PaymentView {
    override fun buyPackage(
        productName: String?,
        packageDays: String,
        packagePrice: String,
        packageId: String,
        packageId1: String,
        new_product_id: String,
        product_type:String
    ) {
        // All seven arguments, productName included even when null, go unchanged to the use case,
        // and on success both the response data and its message reach the view.
        baseSubscribeWithAuthen(mAuthenUseCase.buyPackage(productName, packageDays, packagePrice, packageId, packageId1,new_product_id,product_type),
        success = {
            view.onBuyPackageSuccess(it.data,it.message)
        },
        _continueAuthen = { buyPackage(productName, packageDays, packagePrice, packageId, packageId1,new_product_id,product_type)},
        retry = { buyPackage(productName, packageDays, packagePrice, packageId, packageId1,new_product_id,product_type) })
    }

    override fun getBalance() {
        baseSubscribeWithAuthen(mAuthenUseCase.getBalance(),
            success = {
                view.onBalance(it.data)
            },
            _continueAuthen = { getBalance()},
            retry = { getBalance() })
    }

    override fun getTransaction() {
        baseSubscribeWithAuthen(mAuthenUseCase.getTransaction(),
            success = {
                view.onGetTransactionSuccess(it.data)
            },
            _continueAuthen = { getTransaction()},
            retry = { getTransaction() })
    }
}
