package unnamed

import brivinia.mytv.data.model.response.ClipNetNew

/**
 * Data callback for clip lists. getTypeId may return null.
 */
interface ClipNetListener : BaseDataCallback {
    fun onData(data: List<ClipNetNew>)
    fun getTypeId(): String?
    fun eventClipChange(item: ClipChangeEvent)
}
