package unnamed

import brivinia.mytv.data.model.response.ChannelCopyright
import com.google.gson.JsonObject
import java.text.ParseException
import java.text.SimpleDateFormat

/**
 * Finds the copyright windows ("yyyy-MM-dd HH:mm:ss" start and end) that cover or follow a point
 * of content time, in ms. During a window the window's video plays instead of the content.
 */
class CopyRightChecker(private val copyRights: List<ChannelCopyright>) {
    private val format = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")

    private fun window(copyRight: ChannelCopyright): Pair<Long, Long>? = try {
        Pair(format.parse(copyRight.startTime).time, format.parse(copyRight.endTime).time)
    } catch (e: ParseException) {
        null
    } catch (e: NullPointerException) {
        null
    }

    /** The window that covers time, or null. */
    fun checkInCopyRight(time: Long): ChannelCopyright? =
        copyRights.firstOrNull { c -> window(c)?.let { it.first <= time && time < it.second } ?: false }

    /**
     * Null when time is outside every window. Inside one: "url", its video, and "timeToCancel",
     * the ms until it ends, or -1 when it lasts past endTime (the end of the content).
     */
    fun checkCopyRightTvod(time: Long, endTime: Long): JsonObject? {
        val copyRight = checkInCopyRight(time) ?: return null
        val end = window(copyRight)!!.second
        return JsonObject().apply {
            addProperty("timeToCancel", if (end >= endTime) -1L else end - time)
            addProperty("url", copyRight.videoUrl ?: "")
        }
    }

    /**
     * The first window starting after time: "timeToStart" (ms until it starts), "timeToCancel"
     * (its length) and "url"; null when none is ahead.
     */
    fun checkInNextCopyRight(time: Long): JsonObject? {
        for (copyRight in copyRights) {
            val (start, end) = window(copyRight) ?: continue
            if (start > time) {
                return JsonObject().apply {
                    addProperty("timeToStart", start - time)
                    addProperty("timeToCancel", end - start)
                    addProperty("url", copyRight.videoUrl ?: "")
                }
            }
        }
        return null
    }
}
