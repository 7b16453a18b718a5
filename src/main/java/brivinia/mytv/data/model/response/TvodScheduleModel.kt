package brivinia.mytv.data.model.response

import unnamed.SerializedName

/**
 * The elements are nullable, so skip null entries before using them.
 */
data class TvodScheduleModel(
    @SerializedName("schedule")
    val scheduleModes: List<ScheduleModel?>
)
