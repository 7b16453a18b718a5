/*
 * Detail screen contract: favourite toggle, rating, and audio or video URL fetching.
 */
package unnamed

import brivinia.mytv.data.model.response.BlueSeaModel

interface MediaDetailView : LifecycleView {
    fun toggleFavStatus(newStatus: Boolean)
    fun getRating()
    fun sendRating(point: Float)
    fun getAudioUrl(item: BlueSeaModel)
    fun getVideoUrl(item: BlueSeaModel)
}
