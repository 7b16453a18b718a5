/*
 * Binds one schedule entry from JSON: a date, a title and a list of ScheduleContentModel items,
 * with channelId read from the SHORTCUT_TYPE_CHANNEL key.
 */
package brivinia.mytv.data.model.response

import com.google.gson.annotations.SerializedName

data class ScheduleModel(
    @SerializedName("SHORTCUT_TYPE_CHANNEL")
    val channelId: String,
    @SerializedName("SCHEDULE_DATE")
    val scheduleDate: String,
    @SerializedName("SCHEDULE_CONTENT")
    val scheduleContentModelList: List<ScheduleContentModel>,
    @SerializedName("SCHEDULE_TITLE")
    val scheduleTitle: String
)
