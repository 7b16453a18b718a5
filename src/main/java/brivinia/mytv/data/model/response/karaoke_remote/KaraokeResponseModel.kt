/*
 * Gson maps a karaoke reply into an integer result, an action string and an optional item list.
 */
package brivinia.mytv.data.model.response.karaoke_remote

import com.google.gson.annotations.SerializedName

data class KaraokeResponseModel(
    @SerializedName("result") var result: Int,
    @SerializedName("action") var action: String,
    @SerializedName("data") var data: List<KaraokeItemModel>?
)
