package brivinia.mytv.data.model.response

import unnamed.JsonKey

/**
 * Payload keys differ from property names, such as e for encrypt; all eight fields are non-null.
 */
data class MovieUrlModel(
    @field:JsonKey("url")
    val url: String,
    @field:JsonKey("error_id")
    val errorId: Int,
    @field:JsonKey("thumbnailUrl")
    val thumbUrl: String,
    @field:JsonKey("breakpoint")
    val breakPoint: Int,
    @field:JsonKey("e")
    val encrypt: EncryptUrlModel,
    @field:JsonKey("ad_info")
    val adUrl: String,
    @field:JsonKey("link_to_cdn")
    val linkToCdn: String,
    @field:JsonKey("player_logo_config")
    val logoConfigs: List<LogoConfigModel>
)
