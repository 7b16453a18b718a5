/*
 * Gson-mapped channel time window and video URL read from upper-case keys; because every parameter
 * has a default, a no-argument constructor exists, so absent keys keep these defaults.
 */
package vn.brivinia.mytv.model

data class ChannelCopyright(
    @com.google.gson.annotations.SerializedName("START_TIME")
    var startTime: String? = "",

    @com.google.gson.annotations.SerializedName("SHORTCUT_TYPE_CHANNEL")
    var channelId: String? = null,

    @com.google.gson.annotations.SerializedName("END_TIME")
    var endTime: String? = "",

    @com.google.gson.annotations.SerializedName("VIDEO_URL")
    var videoUrl: String? = ""
)
