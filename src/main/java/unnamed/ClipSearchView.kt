package unnamed

import brivinia.mytv.data.model.response.ClipModel

interface ClipSearchView : BaseDataCallback {
    /**
     * Receives search results for the type given by searchType and typeId.
     */
    fun onData(items: List<ClipModel>)
    val searchType: String
    val typeId: String
}
