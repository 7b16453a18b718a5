/*
 * View contract that receives the list of more-tab categories.
 */
package unnamed

import brivinia.mytv.data.model.response.FreeMoreCateModel

interface MoreCateView: BaseView2 {
    fun onData(data: List<FreeMoreCateModel>)
}
