/*
 * Logo placement settings that Gson reads from upper-case JSON keys; the ID, axes and ratio are
 * integers, while the name and logo are strings.
 */
package brivinia.mytv.data.model.response

import com.google.gson.annotations.SerializedName

data class LogoConfigModel(
    @SerializedName("ID")
    val id: Int,
    @SerializedName("NAME")
    val name: String,
    @SerializedName("X_AXIS")
    val x : Int,
    @SerializedName("Y_AXIS")
    val y: Int,
    @SerializedName("RATIO")
    val ratio: Int,
    @SerializedName("LOGO")
    val logo: String
)
