/*
 * Karaoke view callbacks: supply the category id, receive data per category, and receive favorite
 * add and delete results.
 */
package unnamed

import brivinia.mytv.data.model.response.KaraokeModel

interface KaraokeContract : LoadingErrorView {
    fun getCateId(): String
    fun onData(data: List<KaraokeModel>, cateId: String)
    fun onAddFavSuccess()
    fun onDeleteSuccess(categoryId: String, type: String)
}
