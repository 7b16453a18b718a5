/*
 * Callbacks that a karaoke search screen receives, plus the category id it exposes.
 */
package unnamed

import brivinia.mytv.data.model.response.KaraokeModel

interface KaraokeSearchView : BaseView2 {
	fun onAddFavSuccess()
	fun onData(data: List<KaraokeModel>)
	val cateId: String?
}
