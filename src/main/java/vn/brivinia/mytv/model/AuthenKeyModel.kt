/*
 * Gson-mapped key record pairing a key string with integer round and hashId values, all read-only.
 */
package vn.brivinia.mytv.model

data class AuthenKeyModel(
    @com.google.gson.annotations.SerializedName("key")
    val key: String,

    @com.google.gson.annotations.SerializedName("round")
    val round: Int,

    @com.google.gson.annotations.SerializedName("hashId")
    val hashId: Int,
)
