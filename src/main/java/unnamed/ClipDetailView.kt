/*
 * Exposes the clip id to load and receives that clip's ClipDetailModel.
 */
package unnamed

import brivinia.mytv.data.model.response.ClipDetailModel

interface ClipDetailView : BaseDataCallback {
    val clipId: String
    fun onData(data: ClipDetailModel)
}
