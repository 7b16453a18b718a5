/*
 * Generic titled section; the JSON "type" key fills typeId, and the concrete T for data must come
 * from a TypeToken when parsing.
 */
package vn.brivinia.mytv.model

data class ChannelHomeModelK<T>(
    @com.google.gson.annotations.SerializedName("type")
    val typeId: String,

    @com.google.gson.annotations.SerializedName("title")
    val title: String,

    @com.google.gson.annotations.SerializedName("data")
    val data: T,

    )
