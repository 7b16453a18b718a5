package unnamed

import java.util.Date

interface CdnLinkLoader : LifecycleView {
    /**
     * The request times are strings, while the playback window uses Date values.
     */
    fun getLink(channelId: String, mfCode: String, duration: String?, st: String, et: String, title: String, _st: Date, _et: Date, productPluginId: String, contentTypeId: String)
}
