/*
 * Gson mapping for one clip quality entry; JSON keys are uppercase and every field defaults to an
 * empty string.
 */
package brivinia.mytv.data.model.response

import com.google.gson.annotations.SerializedName

data class ClipQualityModel(
    @SerializedName("QUALITY_ID") var qualityId: String = "",
    @SerializedName("QUALITY_NAME") var qualityName: String = "",
    @SerializedName("PROFILES") var profiles: String = "",
)
