/*
 * Wraps the JSON "schedule" array, whose list entries may be null.
 */
package brivinia.mytv.data.model.response

import com.google.gson.annotations.SerializedName

data class TvodScheduleModel(
    @SerializedName("schedule")
    val scheduleModes: List<ScheduleModel?>
)
