/*
 * Gson model of a karaoke reply: result code, action and a nullable item list.
 */
package vn.brivinia.mytv.model.karaoke_remote

import com.google.gson.annotations.SerializedName

data class KaraokeResponseModel(
    @SerializedName("result")
    var result: Int,

    @SerializedName("action")
    var action: String,

    @SerializedName("data")
    var data: List<KaraokeItemModel>?
)
