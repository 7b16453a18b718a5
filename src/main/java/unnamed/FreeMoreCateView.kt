/*
 * View contract that receives the FreeMoreCateModel entries to display.
 */
package unnamed

import brivinia.mytv.data.model.response.FreeMoreCateModel

interface FreeMoreCateView: BaseView2 {
    fun onData(data: List<FreeMoreCateModel>)
}
