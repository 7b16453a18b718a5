package unnamed

import java.util.Date

interface CdnLinkLoader : BaseView {
    /**
     * Clip bounds and duration are strings, while the playback window uses Date values.
     */
    fun getLink(typeId : String, contentId : String, contentName : String, url : String,src : String, clipDuration:String, startTime : Date, endTime : Date, startClip: String, endClip:String)
}
