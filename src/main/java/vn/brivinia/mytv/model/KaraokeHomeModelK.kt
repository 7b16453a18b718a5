/*
 * Generic titled section; type and title map by their own names, and data holds a payload of type
 * T.
 */
package vn.brivinia.mytv.model

data class KaraokeHomeModelK<T>(
    @com.google.gson.annotations.SerializedName("type")
    val type: String,

    @com.google.gson.annotations.SerializedName("title")
    val title: String,

    @com.google.gson.annotations.SerializedName("data")
    val data: T,

    )
