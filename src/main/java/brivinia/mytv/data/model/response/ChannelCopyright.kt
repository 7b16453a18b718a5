package brivinia.mytv.data.model.response

import unnamed.JsonName

data class ChannelCopyright(
    @JsonName(value = "START_TIME")
    var startTime: String? = "",
    @JsonName(value = "SHORTCUT_TYPE_CHANNEL")
    var channelId: String? = null,
    @JsonName(value = "END_TIME")
    var endTime: String? = "",
    @JsonName(value = "VIDEO_URL")
    var videoUrl: String? = ""

)
