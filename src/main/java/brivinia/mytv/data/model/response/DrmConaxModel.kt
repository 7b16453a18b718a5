/*
 * Holds a JSON DRM license response, read by Gson through SerializedName keys, as a DrmCommonModel
 * subtype.
 */
package brivinia.mytv.data.model.response

import com.google.gson.annotations.SerializedName

/**
 * Absent JSON keys leave these non-null Strings null.
 */
data class DrmConaxModel(
    @SerializedName("license_server") val licenseServer: String,
    @SerializedName("custom_data") val customData: String,
    @SerializedName("url_example") val urlExample: String,
    @SerializedName("authen_token") val authenToken: String,
    @SerializedName("drm_type") val drmType: String,
    @SerializedName("renew_url") val renewUrl: String
) : DrmCommonModel()
