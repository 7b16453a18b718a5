/*
 * Gson maps the JSON keys key, round and hashId onto these same-named fields.
 */
package brivinia.mytv.data.model.response

import com.google.gson.annotations.SerializedName

data class AuthenKeyModel(
    @SerializedName(value = "key")
    val key: String,

    @SerializedName(value = "round")
    val round: Int,
    @SerializedName(value = "hashId")
    val hashId: Int
)
