/*
 * Callbacks that a time-shift screen receives when a live stream or a time-shift URL loads, each
 * paired with its timeShift value.
 */
package unnamed

import brivinia.mytv.data.model.response.ChannelUrlModel
import brivinia.mytv.data.model.response.LiveStreamModel

interface TimeShiftView : BaseView2 {
	fun getLiveTimeShiftSuccess(liveStreamModel: LiveStreamModel, timeShift: Long)
	fun getTimeshiftUrlSuccess(channelUrlModel: ChannelUrlModel, timeShift: Long)
}
