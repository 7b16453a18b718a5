/*
 * Wraps a titled, typed section whose data payload type T is picked by the caller.
 */
package brivinia.mytv.data.model.response

import com.google.gson.annotations.SerializedName

/**
 * With Gson, T must come from a full type token, since erasure otherwise turns data into generic
 * maps.
 */
data class KaraokeHomeModel<T>(
    @SerializedName("type")
    val type: String,
    @SerializedName("title")
    val title: String,
    @SerializedName("data")
    val data: T,
)
