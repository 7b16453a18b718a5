package brivinia.mytv.data.model.response

import unnamed.JsonName

/**
 * T is the type of the data payload; typeId and title are required.
 */
data class ChannelHomeModel<T>(
    @JsonName(value = "type")
    val typeId: String,

    @JsonName(value = "title")
    val title: String,

    @JsonName(value = "data")
    val data: T
)
