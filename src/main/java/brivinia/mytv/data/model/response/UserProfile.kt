/*
 * Maps one profile record's uppercase JSON keys to properties. sortOrder and status stay Strings,
 * so sorting by sortOrder compares text, not numbers.
 */
package brivinia.mytv.data.model.response

import com.google.gson.annotations.SerializedName

data class UserProfile(
    @SerializedName("ID")
    val id: String,
    @SerializedName("TITLE_VN")
    val titleVi: String,
    @SerializedName("TITLE_EN")
    val titleEn: String,
    @SerializedName("SORT_ORDER")
    val sortOrder: String,
    @SerializedName("STATUS")
    val status: String,
)
