/*
 * Fetches one page of notifications: the request is built from the page string and the preference
 * store, and NotifyApi's Observable is returned unchanged.
 */
package unnamed

import brivinia.mytv.data.model.common.ResponseModel
import brivinia.mytv.data.model.request.RequestParam
import brivinia.mytv.data.model.response.NotifyModel
import io.reactivex.Observable

class NotifyRepositoryImpl(
    private val notifyApi: NotifyApi,
    private val requestParam: RequestParam,
    private val preference: AppPreference
) : NotifyApiService {

    override fun getNotifyList(page: String): Observable<ResponseModel<List<NotifyModel>>> {
        return notifyApi.getNotifyList(requestParam.getListNotification(page, preference))
    }
}
