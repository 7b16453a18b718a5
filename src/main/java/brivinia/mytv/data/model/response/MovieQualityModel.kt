/*
 * Holds one quality entry that Gson fills by matching the upper-case JSON keys to these fields.
 */
package brivinia.mytv.data.model.response

import com.google.gson.annotations.SerializedName

data class MovieQualityModel(
    @field:SerializedName("QUALITY_ID")
    var id: String,
    @field:SerializedName("QUALITY_NAME")
    var name: String,
    @field:SerializedName("QUALITY_CODE")
    var code: String,
    @field:SerializedName("PROFILE")
    var profile: String
)
