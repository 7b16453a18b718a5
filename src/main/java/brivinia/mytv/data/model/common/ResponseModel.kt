/*
 * Generic response envelope whose properties Gson fills from the JSON keys named in each
 * @SerializedName, with the payload typed as T.
 */
package brivinia.mytv.data.model.common

import com.google.gson.annotations.SerializedName

data class ResponseModel<T>(
    @SerializedName("result")
    var result: Int = -1,
    @SerializedName("message")
    val message: String = "",
    @SerializedName("data")
    val data: T = null as T,
    @SerializedName("server_time")
    val serverTime: String = "",
    @SerializedName("message_next_page")
    val messageNextPage: String = "",
    @SerializedName("is_play_vtvcab")
    val isVtvCab: String? = null,
    @SerializedName("is_play_kplus")
    val isKPlus: String? = null,
    @SerializedName("bill_number")
    val billNumber: String? = null,
) {
    /**
     * Builds a response from result, message and data alone; unlike the primary defaults, isVtvCab
     * and isKPlus become "0" instead of null.
     */
    constructor(
        result: Int,
        message: String,
        data: T,
    ) : this(
        result, message, data, "","",
        "0","0",""
    )
}
