package unnamed

import brivinia.mytv.data.model.response.PromotionModel

/**
 * View callback that receives a loaded promotion through success.
 */
interface PromotionCallback : BaseView2 {
    fun success(item: PromotionModel)
}
