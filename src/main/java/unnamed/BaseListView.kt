package unnamed

/**
 * The time-shift list's presenter contract (ThumbListPresenter): the channel's and the live
 * stream's shifted URL, each handed back to the view with its start position.
 */
interface BaseListView: BaseView {
    fun getTimeshiftUrl(mContentId: String, mMfCode: String, duration: String, mChannelHD: String, timeStart: Long)

    fun getLiveTimeShift(timeStart: Long, channelId: String, mfCode: String, duration: String)
}
