/*
 * Receives the loaded list of NotifyModel items through onData.
 */
package unnamed

import brivinia.mytv.data.model.response.NotifyModel

interface NotifyListView : BaseView2 {
    fun onData(items: List<NotifyModel>)
}
