package unnamed

import brivinia.mytv.data.model.response.ClipModel

interface ClipSearchView : BaseDataCallback {
    /**
     * Receives search results for the type given by getSearchType() and getTypeId().
     */
    fun onData(items: List<ClipModel>)
    fun getSearchType(): String
    fun getTypeId(): String
}
