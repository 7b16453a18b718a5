package brivinia.mytv.data.model.response

import unnamed.JsonField

/**
 * Not a data class, so instances compare by identity, not field values.
 */
class LogMemberAccess (
        @JsonField("member_id")
        var memberId: String,
        @JsonField("log_date")
        var logDate: String,

        @JsonField("watch_content")
        var watchContent: String,
        @JsonField("device_id")
        var deviceId: String
    )
