/*
 * Supplies type id, category id and API path, then receives the resulting clips.
 */
package unnamed

import brivinia.mytv.data.model.response.ClipModel

interface ClipListView : BaseDataCallback {

    val typeId: String
    val cateId: String
    val apiPath: String
    fun onData(data: List<ClipModel>)
}
