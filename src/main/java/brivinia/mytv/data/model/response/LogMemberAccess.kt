/*
 * Member access log entry; Gson maps its four string fields by snake_case JSON keys.
 */
package brivinia.mytv.data.model.response

import com.google.gson.annotations.SerializedName

/**
 * A plain class rather than a data class, so it gets no generated equals, hashCode or toString.
 */
class LogMemberAccess (
        @SerializedName("member_id")
        var memberId: String,
        @SerializedName("log_date")
        var logDate: String,

        @SerializedName("watch_content")
        var watchContent: String,
        @SerializedName("device_id")
        var deviceId: String
    )
