package brivinia.mytv.data.model.response

import unnamed.JsonKey

/**
 * Every field is a non-null String, including the quality id.
 */
data class MovieQualityModel(
    @field:JsonKey("QUALITY_ID")
    var id: String,
    @field:JsonKey("QUALITY_NAME")
    var name: String,
    @field:JsonKey("QUALITY_CODE")
    var code: String,
    @field:JsonKey("PROFILE")
    var profile: String
)
