package unnamed

import brivinia.mytv.data.model.response.ClipNetNew

/**
 * Data callback for clip lists of one type.
 */
interface ClipNetListener : BaseDataCallback {
    fun onData(data: List<ClipNetNew>)
    val typeId: String
    fun eventClipChange(item: ClipChangeEvent)
}
