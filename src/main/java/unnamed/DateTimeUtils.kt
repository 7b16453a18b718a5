package unnamed

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * Date and time formatting and parsing with SimpleDateFormat in the device time zone. Parsing
 * throws ParseException on text that does not match the pattern; callers catch it.
 */
object DateTimeUtils {
    /** Format of the server_time field of the responses. */
    const val SERVER_TIME_PATTERN = "yyyy-MM-dd HH:mm:ss"

    @JvmStatic
    fun parse(serverTime: String?): Date = SimpleDateFormat(SERVER_TIME_PATTERN, Locale.getDefault()).parse(serverTime ?: "")!!

    @JvmStatic
    fun convertToDate(dateTime: String?): Date = parse(dateTime)

    @JvmStatic
    fun convertDateTimeStringToDate(pattern: String, text: String?): Date =
        SimpleDateFormat(pattern, Locale.getDefault()).parse(text ?: "")!!

    @JvmStatic
    fun convertDateStringToDate(pattern: String, text: String?): Date = convertDateTimeStringToDate(pattern, text)

    @JvmStatic
    fun convertDateToString(pattern: String, date: Date): String = SimpleDateFormat(pattern, Locale.getDefault()).format(date)

    @JvmStatic
    fun formatDate(pattern: String, date: Date): String = convertDateToString(pattern, date)

    @JvmStatic
    fun format(pattern: String, millis: Long, locale: Locale): String = SimpleDateFormat(pattern, locale).format(Date(millis))

    @JvmStatic
    fun convertMilisecToString(pattern: String, millis: Long, locale: Locale): String = format(pattern, millis, locale)

    @JvmStatic
    fun convertMilisecToString(pattern: String, millis: Long): String = format(pattern, millis, Locale.getDefault())

    @JvmStatic
    fun formatMillis(pattern: String, millis: Long): String = format(pattern, millis, Locale.getDefault())

    @JvmStatic
    fun formatMillisWithLocale(pattern: String, millis: Long, locale: Locale): String = format(pattern, millis, locale)

    /** Milliseconds since local midnight of the given instant. */
    @JvmStatic
    fun millisecSinceMidnight(millis: Long): Int {
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = millis
        return ((calendar.get(Calendar.HOUR_OF_DAY) * 60 + calendar.get(Calendar.MINUTE)) * 60 +
            calendar.get(Calendar.SECOND)) * 1000 + calendar.get(Calendar.MILLISECOND)
    }

    @JvmStatic
    fun toDayMillis(millis: Long): Long = millisecSinceMidnight(millis).toLong()

    /** A duration in milliseconds as HH:mm:ss. */
    @JvmStatic
    fun formatDuration(millis: Long): String {
        val totalSeconds = millis / 1000
        return String.format(Locale.US, "%02d:%02d:%02d", totalSeconds / 3600, totalSeconds / 60 % 60, totalSeconds % 60)
    }
}
