/*
 * A Kotlin object whose @JvmStatic functions forward unchanged to DateTimeUtils, so Java callers
 * use them as plain static methods.
 */
package unnamed

import java.util.Date
import java.util.Locale

/**
 * Another name of [DateTimeUtils] for the player screens.
 */
object TimeUtils {
    @JvmStatic
    fun millisecSinceMidnight(millis: Long): Int = DateTimeUtils.millisecSinceMidnight(millis)

    /**
     * This gives the same result as millisecSinceMidnight, since both call the same DateTimeUtils
     * function.
     */
    @JvmStatic
    fun toTimeOfDay(millis: Long): Int = DateTimeUtils.millisecSinceMidnight(millis)

    @JvmStatic
    fun convertToDate(dateTime: String?): Date = DateTimeUtils.convertToDate(dateTime)

    @JvmStatic
    fun convertMilisecToString(pattern: String, millis: Long, locale: Locale): String =
        DateTimeUtils.convertMilisecToString(pattern, millis, locale)

    /**
     * It forwards to DateTimeUtils.formatDuration, so it returns the same text as formatDuration
     * below.
     */
    @JvmStatic
    fun convertMilisecToStringTime(millis: Long): String = DateTimeUtils.formatDuration(millis)

    @JvmStatic
    fun formatDuration(millis: Long): String = DateTimeUtils.formatDuration(millis)
}
