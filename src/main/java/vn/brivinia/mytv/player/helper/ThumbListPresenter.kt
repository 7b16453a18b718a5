/*
 * Presenter that requests timeshift stream URLs for a TimeShiftView. getTimeshiftUrl asks the
 * channel repository and getLiveTimeShift asks the live stream repository. Each request goes
 * through baseSubscribeWithAuthen, which passes the response data and the caller's timeStart to
 * the view. In both methods, the second and third callbacks call the same method again with
 * identical arguments.
 */
package vn.brivinia.mytv.player.helper

import unnamed.BaseListView
import unnamed.ChannelRepository
import unnamed.LiveStreamRepository
import unnamed.AppPreference
import unnamed.TimeShiftView
import vn.brivinia.mytv.base.presenter.BasePresenterImpl

class ThumbListPresenter(
    private val listView: TimeShiftView,
    iPreference: AppPreference,
    iChannelRepo: ChannelRepository,
    iLiveStreamRepo: LiveStreamRepository
) :
    BasePresenterImpl<TimeShiftView>(listView), BaseListView {
    /**
     * The preference is public, while both repositories stay private to this presenter.
     */
    val iPreference = iPreference
    private val channelRepo = iChannelRepo
    private val liveStreamRepo = iLiveStreamRepo

    override fun getTimeshiftUrl(
        mContentId: String,
        mMfCode: String,
        duration: String,
        mChannelHD: String,
        timeStart: Long
    ) {
        // timeStart is not sent to the repository. It is only passed to the success callback, so
        // the view can match the URL to the start time it asked for.
        this@ThumbListPresenter.baseSubscribeWithAuthen(
            channelRepo.getTimeShiftUrl(
                mContentId,
                mMfCode,
                duration,
                mChannelHD
            ),
            { view.getTimeshiftUrlSuccess(it.data, timeStart) },
            { getTimeshiftUrl(mContentId, mMfCode, duration, mChannelHD, timeStart) },
            { getTimeshiftUrl(mContentId, mMfCode, duration, mChannelHD, timeStart) },
            false,
            false)
    }

    override fun getLiveTimeShift(
        timeStart: Long,
        channelId: String,
        mfCode: String,
        duration: String,
    ) {
        // The parameter order differs from the repository call: timeStart comes first here, and
        // the repository receives channelId, mfCode and duration.
        this@ThumbListPresenter.baseSubscribeWithAuthen(
            liveStreamRepo.getUrlTimeShift(
                channelId,
                mfCode,
                duration
            ),
            { view.getLiveTimeShiftSuccess(it.data, timeStart) },
            { getLiveTimeShift(timeStart, channelId, mfCode, duration) },
            { getLiveTimeShift(timeStart, channelId, mfCode, duration) },
            false,
            false)
    }
}
