/*
 * View contract that receives product lists and supplies an optional product plugin id.
 */
package unnamed

import brivinia.mytv.data.model.response.ProductModel

interface PackageView: BaseView2 {
    fun onData(data: List<ProductModel>)
    fun getProductPluginId(): String?
}
