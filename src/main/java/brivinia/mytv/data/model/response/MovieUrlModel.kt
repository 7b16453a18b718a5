/*
 * Carries a playback URL response that Gson fills from JSON by key.
 */
package brivinia.mytv.data.model.response

import com.google.gson.annotations.SerializedName

data class MovieUrlModel(
    @field:SerializedName("url")
    val url: String,
    @field:SerializedName("error_id")
    val errorId: Int,
    @field:SerializedName("thumbnailUrl")
    val thumbUrl: String,
    @field:SerializedName("breakpoint")
    val breakPoint: Int,
    @field:SerializedName("e")
    val encrypt: EncryptUrlModel,
    @field:SerializedName("ad_info")
    val adUrl: String,
    @field:SerializedName("link_to_cdn")
    val linkToCdn: String,
    @field:SerializedName("player_logo_config")
    val logoConfigs: List<LogoConfigModel>
)
