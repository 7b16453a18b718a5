/*
 * Generic wrapper; because T is erased at runtime, Gson needs the full type, such as a TypeToken,
 * to parse data.
 */
package brivinia.mytv.data.model.response

import com.google.gson.annotations.SerializedName

data class ChannelHomeModel<T>(
    @SerializedName(value = "type")
    val typeId: String,

    @SerializedName(value = "title")
    val title: String,

    @SerializedName(value = "data")
    val data: T
)
