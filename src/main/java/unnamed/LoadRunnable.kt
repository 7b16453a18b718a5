/*
 * Posts to other/message-inbox for one page of the notification inbox when run. A good answer,
 * result 0 with data present, is appended to the fragment's adapter. Any other answer, or a call
 * that fails, is only logged, so the list stays as it was.
 */
package unnamed

import brivinia.mytv.data.model.response.NotifyModel
import vn.brivinia.mytv.views.notify.NotificationListKFragment

/**
 * Delayed load of one page (10 items) of the notification inbox: the answer's items are appended
 * to the fragment's list.
 */
class LoadRunnable(private val fragment: NotificationListKFragment, private val page: Int) : Runnable {
    override fun run() {
        val params = HashMap<String, String>()
        params["ver"] = "0"
        // num fixes ten items per page, and page chooses which block of ten the server returns.
        params["num"] = "10"
        params["page"] = page.toString()
        ApiClient.post("other/message-inbox", params, object : ResultCallback<ApiResponse<List<NotifyModel>>> {
            override fun onSuccess(result: ApiResponse<List<NotifyModel>>) {
                val data = result.data
                if (result.result == 0 && data != null) {
                    // If the fragment has no adapter yet, the safe call drops the received items
                    // without notice.
                    fragment.adapter?.addItems(data)
                } else {
                    Logger.e(result.message)
                }
            }

            override fun onFailure(error: ApiError) {
                Logger.e(error.message)
            }
        })
    }
}
