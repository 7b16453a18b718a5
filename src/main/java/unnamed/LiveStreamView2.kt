/*
 * Screen contract for a single live stream. It supplies the content id and receives either the
 * model or an empty-stream message. It then gets one play call per kind: live TV, VOD, TVOD or VOD
 * intro. Favourite and rating changes arrive through separate callbacks.
 */
package unnamed

import brivinia.mytv.data.model.response.LiveStreamModel

interface LiveStreamView2 : LoadingErrorView {
    fun getContentId(): String
    fun onData(data: LiveStreamModel)
    fun liveStreamEmpty(message: String)
    /**
     * Only live TV and TVOD carry start and end times, and only live TV adds mfCode and channelId.
     */
    fun playLiveTV(title: String, url: String, adTag: String, startTime: String, endTime: String, thumbnailUrl: String, mfCode: String, channelId: String, cdnUrl: String, logoConfigs: String, typeId: String)
    fun playVod(title: String, url: String, adTag: String, thumbnailUrl: String, cdnUrl: String, logoConfigs: String, typeId: String)
    fun playTvod(title: String, url: String, adTag: String, thumbnailUrl: String, startTime: String, endTime: String, cdnUrl: String, logoConfigs: String, typeId: String)
    fun playVodIntro(title: String, url: String, adTag: String, thumbnailUrl: String, cdnUrl: String, logoConfigs: String, typeId: String)
    fun onFavChange(isLiked: Boolean)
    fun onRating(duration: Int)
}
