/*
 * Gson model of a profile entry with Vietnamese and English titles, where sort order and status
 * are kept as strings.
 */
package vn.brivinia.mytv.model

import com.google.gson.annotations.SerializedName

data class UserProfile(
    @field:SerializedName("ID")
    val id: String,
    @field:SerializedName("TITLE_VN")
    val titleVi: String,
    @field:SerializedName("TITLE_EN")
    val titleEn: String,
    @field:SerializedName("SORT_ORDER")
    val sortOrder: String,
    @field:SerializedName("STATUS")
    val status: String,
)
