/*
 * Fetches a user's notifications as a ResponseModel-wrapped list of NotifyModel.
 */
package unnamed

import brivinia.mytv.data.model.common.ResponseModel
import brivinia.mytv.data.model.response.NotifyModel
import io.reactivex.Observable

interface NotifyApiService {

    fun getNotifyList(userId: String): Observable<ResponseModel<List<NotifyModel>>>
}
