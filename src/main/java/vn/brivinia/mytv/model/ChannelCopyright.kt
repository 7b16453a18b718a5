package vn.brivinia.mytv.model

/**
 * Constructor defaults are empty strings for times and URL, and null for channelId.
 */
data class ChannelCopyright(
    @unnamed.JsonField("START_TIME")
    var startTime: String? = "",

    @unnamed.JsonField("SHORTCUT_TYPE_CHANNEL")
    var channelId: String? = null,

    @unnamed.JsonField("END_TIME")
    var endTime: String? = "",

    @unnamed.JsonField("VIDEO_URL")
    var videoUrl: String? = ""
)
