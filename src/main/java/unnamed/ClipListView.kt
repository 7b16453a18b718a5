package unnamed

import brivinia.mytv.data.model.response.ClipModel

/**
 * Supplies type, category and API path, then receives the clips.
 */
interface ClipListView : BaseDataCallback {

    fun getTypeId(): String
    fun getCateId(): String
    fun getApiPath(): String
    fun onData(data: List<ClipModel>)
}
