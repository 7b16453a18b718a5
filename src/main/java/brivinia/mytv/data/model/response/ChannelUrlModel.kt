package brivinia.mytv.data.model.response

import com.google.gson.annotations.SerializedName

data class ChannelUrlModel(
    @SerializedName("channel_copyright") var channelCopyRights: List<ChannelCopyright>,
    @SerializedName("drm_info") var drmModel: DrmModel? = null,
    @SerializedName("drm_today_info") var drmTodayInfo: DrmTodayModel,
    @SerializedName("finger_print") var fingerPrint: FingerPrintModel? = null,
    @SerializedName("player_logo_config") val logoConfigs: List<LogoConfigModel>? = null,
) : BaseUrl() {
    /**
     * Declared in the class body, so left out of the data-class equals, hashCode and copy; starts
     * as the string "0".
     */
    var isVtvCab: String = "0"
    var isKPlus: String = "0"

    /**
     * Prints only the five constructor properties, not the body flags or BaseUrl members.
     */
    override fun toString(): String =
        "ChannelUrlModel(channelCopyRights=$channelCopyRights, drmInfo=$drmModel, drmTodayInfo=$drmTodayInfo, fingerPrint=$fingerPrint, logoConfigs=$logoConfigs)"
}
