/*
 * View contract for the promotion flow: a promotion, an expiry message or a config request.
 */
package unnamed

import brivinia.mytv.data.model.response.PromotionModel

interface PromotionListener: BaseView2 {
    fun onPromotion(item: PromotionModel)
    fun onExpired(message: String)
    fun onGetConfig()
}
