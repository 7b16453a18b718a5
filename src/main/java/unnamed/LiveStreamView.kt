/*
 * Lifecycle-bound screen contract for live and Tvod URL requests, ratings and favourite toggling.
 */
package unnamed

import brivinia.mytv.data.model.response.LiveStreamModel

interface LiveStreamView: LifecycleView {

    fun getLiveUrl(data: LiveStreamModel)

    fun getTvodUrl(data: LiveStreamModel)

    fun sendRating(rating:Float)

    fun toggleFavStatus(isFav:Boolean)

    fun getRating()
}
