package unnamed

import brivinia.mytv.data.model.response.LiveStreamModel

/**
 * getContentId names the stream to load, and the result arrives through onData.
 */
interface LiveStreamView2 : LoadingErrorView {
    fun getContentId(): String
    fun onData(data: LiveStreamModel)
    /**
     * Called with a message instead of onData when there is no stream.
     */
    fun liveStreamEmpty(message: String)
    /**
     * Each play method takes positional strings, so callers must keep the argument order.
     */
    fun playLiveTV(urlPlay: String, nextId: String, arg2: String, arg3: String, arg4: String, arg5: String, arg6: String, arg7: String, arg8: String, arg9: String, arg10: String)
    fun playVod(nextId: String, arg1: String, arg2: String, arg3: String, arg4: String, arg5: String, arg6: String)
    fun playTvod(nextId: String, arg1: String, arg2: String, arg3: String, arg4: String, arg5: String, arg6: String, arg7: String, arg8: String)
    fun playVodIntro(nextId: String, arg1: String, arg2: String, arg3: String, arg4: String, arg5: String, arg6: String)
    fun onFavChange(isLiked: Boolean)
    fun onRating(duration: Int)
}
