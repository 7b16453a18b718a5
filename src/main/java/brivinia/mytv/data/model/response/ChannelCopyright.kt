/*
 * Every property has a default, so Kotlin emits a no-arg constructor and Gson keeps these defaults
 * when the upper-case keys are missing.
 */
package brivinia.mytv.data.model.response

import com.google.gson.annotations.SerializedName

data class ChannelCopyright(
    @SerializedName(value = "START_TIME")
    var startTime: String? = "",
    @SerializedName(value = "SHORTCUT_TYPE_CHANNEL")
    var channelId: String? = null,
    @SerializedName(value = "END_TIME")
    var endTime: String? = "",
    @SerializedName(value = "VIDEO_URL")
    var videoUrl: String? = ""

)
