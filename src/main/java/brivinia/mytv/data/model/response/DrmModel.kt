/*
 * Carries a DRM response parsed by Gson: DrmConaxModel's six keys plus device, provider, session,
 * asset and ping fields, as a DrmCommonModel subtype.
 */
package brivinia.mytv.data.model.response

import com.google.gson.annotations.SerializedName

/**
 * Gson builds this without calling its constructor, so a missing drm_provider reads as 0, missing
 * String keys read as null, and the Kotlin defaults are not applied.
 */
data class DrmModel(
    @SerializedName("license_server") val licenseServer: String,
    @SerializedName("custom_data") val customData: String,
    @SerializedName("url_example") val urlExample: String,
    @SerializedName("authen_token") val authenToken: String,
    @SerializedName("drm_type") val drmType: String,
    @SerializedName("renew_url") val renewUrl: String,
    @SerializedName("device_id") val deviceId: String,
    @SerializedName("drm_provider") val drmProvider: Int,
    @SerializedName("drm_today_session") val drmSession: String? = null,
    @SerializedName("drm_today_userid") val drmUserIo: String? = null,
    @SerializedName("drm_today_assetid") val drmAssetid: String? = null,
    @SerializedName("ping_server") val pingServer: String?,
    @SerializedName("drm_vendor") val drmVendor : Int? = null
) : DrmCommonModel()
