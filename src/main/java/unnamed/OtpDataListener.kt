/*
 * BaseView2 callback handed an OtpModel, the payload type of AccountRepository.register.
 */
package unnamed

import brivinia.mytv.data.model.response.OtpModel

interface OtpDataListener: BaseView2 {
    fun onData(model: OtpModel)
}
