package vn.brivinia.mytv.model

import unnamed.JsonKey

/**
 * The key "schedule" fills scheduleModes, so renaming the property leaves the mapping unchanged.
 */
data class TvodScheduleModel(
    @field:JsonKey("schedule")
    val scheduleModes: List<ScheduleModel>,
    @field:JsonKey("tvod_play")
    val tvodPlay: String
)
