/*
 * Parses a "yyyy-MM-dd HH:mm:ss" string into a Date, falling back to the current time when parsing
 * fails.
 */
package unnamed

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date

object DateConverter {
    fun convertToDate(dateString: String): Date {
        // A new formatter is built on each call and uses the default time zone and locale.
        val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        // This default is the moment of the call, and it is what gets returned if parse throws.
        var endDate = Date()

        try {
            endDate = dateFormat.parse(dateString)
        } catch (e: ParseException) {
            logDebug(e.message)
        }
        return endDate
    }
}
