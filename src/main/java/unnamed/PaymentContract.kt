package unnamed

import brivinia.mytv.data.model.response.ProductModel
import brivinia.mytv.data.model.response.TariffOptionModel

/**
 * Both calls take the tariff option first and the product second, despite the parameter names.
 */
interface PaymentContract : LifecycleView {
    fun getQR(id: TariffOptionModel, name: ProductModel)
    fun checkPayment(id: TariffOptionModel, name: ProductModel)
}
