/*
 * Gson-mapped karaoke entry holding the JSON id and name as strings.
 */
package brivinia.mytv.data.model.response.karaoke_remote

import com.google.gson.annotations.SerializedName

data class KaraokeItemModel(
    @SerializedName("id") var itemId: String,
    @SerializedName("name") var itemName: String
)
