/*
 * Holds ping settings Gson reads from the ping_timeout, ping_operator_id and ping_session keys.
 */
package brivinia.mytv.data.model.response

import com.google.gson.annotations.SerializedName

data class DrmTodayInfoModel(
    @SerializedName("ping_timeout") val timeout: Long,
    @SerializedName("ping_operator_id") val id: Int,
    @SerializedName("ping_session") val session: String
)
