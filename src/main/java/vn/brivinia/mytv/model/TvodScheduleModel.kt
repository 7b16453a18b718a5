/*
 * Gson model pairing a schedule list with the tvod_play string.
 */
package vn.brivinia.mytv.model

import com.google.gson.annotations.SerializedName

data class TvodScheduleModel(
    @field:SerializedName("schedule")
    val scheduleModes: List<ScheduleModel>,
    @field:SerializedName("tvod_play")
    val tvodPlay: String
)
