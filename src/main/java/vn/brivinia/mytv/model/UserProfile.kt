package vn.brivinia.mytv.model

import unnamed.JsonKey

/**
 * sortOrder is a String, so comparing it directly puts "10" before "9".
 */
data class UserProfile(
    @field:JsonKey("ID")
    val id: String,
    @field:JsonKey("TITLE_VN")
    val titleVi: String,
    @field:JsonKey("TITLE_EN")
    val titleEn: String,
    @field:JsonKey("SORT_ORDER")
    val sortOrder: String,
    @field:JsonKey("STATUS")
    val status: String,
)
