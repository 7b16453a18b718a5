/*
 * Gson model of a channel category: id, name and three logo variants read from logo, logo_middle
 * and logo_large.
 */
package brivinia.mytv.data.model.response

import com.google.gson.annotations.SerializedName

data class ChannelCateModel(
    @SerializedName(value = "id")
    var id: String,
    @SerializedName(value = "name")
    var name: String,
    @SerializedName(value = "logo")
    var logo: String,
    @SerializedName(value = "logo_middle")
    var logoMiddle: String,
    @SerializedName(value = "logo_large")
    var logoLarge: String
)
