package unnamed

import brivinia.mytv.data.model.response.PromotionModel

/**
 * View callback that receives the login's promotion through success, or null when it has none.
 */
interface PromotionCallback : BaseView2 {
    fun success(item: PromotionModel?)
}
