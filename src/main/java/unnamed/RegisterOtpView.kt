/*
 * View contract notified when an OTP is obtained and when registration succeeds, with a possibly
 * null promotion.
 */
package unnamed

import brivinia.mytv.data.model.response.OtpModel
import brivinia.mytv.data.model.response.PromotionModel

interface RegisterOtpView : BaseView2 {
    fun successGetOtp(phone: String, model: OtpModel)
    fun successRegister(phone: String, model: PromotionModel?)

}
