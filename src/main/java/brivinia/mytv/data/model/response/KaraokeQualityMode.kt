/*
 * Maps upper-case quality keys onto mutable fields; PROFILES is parsed as an Int, the rest as
 * strings.
 */
package brivinia.mytv.data.model.response

import com.google.gson.annotations.SerializedName

data class KaraokeQualityMode(
    @SerializedName("QUALITY_ID")
    var qualityId: String,
    @SerializedName("QUALITY_NAME")
    var qualityName: String,
    @SerializedName("PROFILES")
    var profiles: Int,
)
