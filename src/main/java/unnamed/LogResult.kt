package unnamed

import com.google.gson.annotations.SerializedName

/**
 * Answer of the log host's write.php to a free-form log upload (LogApi.writeLogAnyThing).
 */
class LogResult(
    @SerializedName("result") val result: Int = 0,
    @SerializedName("message") val message: String? = null
)
