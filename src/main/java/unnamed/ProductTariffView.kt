/*
 * View contract that supplies the product id and plugin flag, then receives tariff options.
 */
package unnamed

import brivinia.mytv.data.model.response.TariffOptionModel

interface ProductTariffView: BaseView2 {
    fun getProductId(): String
    fun isPlugin(): Byte
    fun onData(data: List<TariffOptionModel>)
}
