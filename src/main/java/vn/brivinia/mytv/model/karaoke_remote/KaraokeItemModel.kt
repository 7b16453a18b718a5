/*
 * Gson model of one karaoke item, its JSON id and name.
 */
package vn.brivinia.mytv.model.karaoke_remote

import com.google.gson.annotations.SerializedName

data class KaraokeItemModel (
    @SerializedName("id")
    var itemId: String,

    @SerializedName("name")
    var itemName: String
)
