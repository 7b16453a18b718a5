/*
 * Carries the URL data for one TVOD item as Gson reads it, with the short "e" key mapped to
 * encryptUrlModel.
 */
package brivinia.mytv.data.model.response

import com.google.gson.annotations.SerializedName

/**
 * Only url and thumbnailUrl are var, so only they can be replaced after parsing. channelCopyrights
 * may hold null entries.
 */
data class TvodUrlModel(
    @SerializedName("url")
    var url: String,
    @SerializedName("thumbnailUrl")
    var thumbnailUrl: String,
    @SerializedName("e")
    val encryptUrlModel: EncryptUrlModel,
    @SerializedName("ad_info")
    val adUrl: String,
    @SerializedName("channel_copyright")
    val channelCopyrights: List<ChannelCopyright?>,
    @SerializedName("link_to_cdn")
    val linkToCdn: String,
    @SerializedName("player_logo_config")
    val logoConfigs: List<LogoConfigModel>
)
