/*
 * Drives QR payment: getQR fetches a code for a product and tariff option, saves the returned bill
 * number and shows the code's data, and checkPayment then sends that bill number to confirm
 * payment, so getQR must succeed first.
 */
package vn.brivinia.mytv.views.payment.presenter

import unnamed.DebugLogger
import unnamed.PaymentContract
import unnamed.QRCodeView
import vn.brivinia.mytv.base.presenter.BasePresenterImpl
import brivinia.mytv.data.model.response.ProductModel
import brivinia.mytv.data.model.response.TariffOptionModel

class QRPresenter(view: QRCodeView) : BasePresenterImpl<QRCodeView>(view), PaymentContract {
    // Bill number of the last generated QR code, needed to check the payment
    private var billNumber: String? = null

    override fun checkPayment(tariffOptionModel: TariffOptionModel, productModel: ProductModel) {
        // Reading the field into a local lets the null check smart-cast; without a prior
        // successful getQR nothing is requested.
        val bill=billNumber
        if(bill!=null) baseSubscribeWithAuthen(mAuthenUseCase.checkPayment(tariffOptionModel,productModel,bill),
            success = {
                DebugLogger.debug(it)
                view.onPaymentSuccess(it.message)
            },
            _continueAuthen = { checkPayment(tariffOptionModel,productModel) },
            retry = { checkPayment(tariffOptionModel,productModel) })
    }

    override fun getQR(tariffOptionModel: TariffOptionModel, productModel: ProductModel) {
        // Only the product's id, converted to a string, and its name come from productModel.
        baseSubscribeWithAuthen(mAuthenUseCase.getQRCode(productModel.id.toString(),tariffOptionModel.packageId,tariffOptionModel.packageDays,tariffOptionModel.packagePrice,productModel.name),
        success = {
            billNumber=it.billNumber
            view.onData(it.data)
        },
        _continueAuthen = { getQR(tariffOptionModel, productModel) },
        retry = { getQR(tariffOptionModel, productModel) })
    }
}
