package unnamed

import brivinia.mytv.data.model.response.ClipCateHomeModel

/**
 * A clip category screen: which categories to load, and the answer.
 */
interface ClipCateView : LoadingErrorView {
    val apiPath: String
    val typeId: String
    val productIdContent: String
    /** Null at the top level. */
    val cateId: String?

    fun onData(data: ClipCateHomeModel)
}
