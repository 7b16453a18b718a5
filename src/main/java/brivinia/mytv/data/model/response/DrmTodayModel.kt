/*
 * Holds a DRM session and user id, parsed by Gson, as a DrmCommonModel subtype.
 */
package brivinia.mytv.data.model.response

import com.google.gson.annotations.SerializedName

data class DrmTodayModel(
    @SerializedName("drm_today_session") val session: String,
    @SerializedName("drm_today_userid") val userId: String
) : DrmCommonModel()
