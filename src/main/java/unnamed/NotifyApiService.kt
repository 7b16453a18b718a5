package unnamed

import brivinia.mytv.data.model.common.ResponseModel
import brivinia.mytv.data.model.response.NotifyModel

/**
 * Fetches the notifications for a user id.
 */
interface NotifyApiService {

    fun getNotifyList(userId: String): ApiCall<ResponseModel<List<NotifyModel>>>
}
