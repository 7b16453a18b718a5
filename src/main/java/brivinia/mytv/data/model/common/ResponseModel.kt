package brivinia.mytv.data.model.common

import unnamed.JsonKey

/**
 * result defaults to -1, so a reply without "result" never reads as 0.
 */
data class ResponseModel<T>(
    @JsonKey("result")
    var result: Int = -1,
    @JsonKey("message")
    val message: String = "",
    @JsonKey("data")
    val data: T,
    @JsonKey("server_time")
    val serverTime: String,
    @JsonKey("message_next_page")
    val messageNextPage: String = "",
    @JsonKey("is_play_vtvcab")
    val isVtvCab: String?,
    @JsonKey("is_play_kplus")
    val isKPlus: String?,
    @JsonKey("bill_number")
    val billNumber: String?,
) {
    /**
     * Fills serverTime, messageNextPage and billNumber with "", and both play flags with "0".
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
