/*
 * Holds the system configuration returned by the server. Gson fills each property from the
 * snake_case JSON key named in its @SerializedName, not from the property name.
 */
package brivinia.mytv.data.model.response

import com.google.gson.annotations.SerializedName

/**
 * Extends BaseResponse, so any fields that class declares are read from the same JSON object. Only
 * the last three nested objects are nullable, so callers must handle them being absent.
 */
data class SystemConfigModel(
    @SerializedName("epg_server")
    val epgServer: String,
    @SerializedName("server_time")
    val mServerTime: String,
    @SerializedName("version_expired")
    val versionExpired: Int,
    @SerializedName("new_device")
    val isNewDevice: Byte,
    @SerializedName("player_timeout")
    val playerTimeOut: Long,
    @SerializedName("player_timeout_warn")
    val playerTimeoutWarn: Long,
    @SerializedName("user_type")
    val userType: Byte,
    @SerializedName("api_log")
    val apiLog: Byte,
    @SerializedName("ott_kplus_keep_alive")
    val kplusTimeOut: Int,
    @SerializedName("ott_vtvcab_keep_alive")
    val vtvCabTimeOut: Int,
    @SerializedName("remote_controller_config")
    val remoteConfig: RemoteControllerConfig?,
    @SerializedName("drm_today_info")
    val drmTodayInfo: DrmTodayInfoModel?,
    @SerializedName("promotion_info")
    val promotion: PromotionModel?

) : BaseResponse()
