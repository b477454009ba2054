/*
 * Reads picker date text written with English month names, interpreting it in the device's time
 * zone.
 */
package app.util

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale

// Reads the dates the wheel date picker puts together.
object DateUtils {

    // Parses text such as "January, 5, 2024" (month name, day, year) into the local midnight of
    // that day in milliseconds; text that does not parse gives 0.
    fun parseDate(text: String): Long {
        return try {
            // Locale.ENGLISH keeps English month names readable whatever the device language. A
            // null parse result also maps to 0, so callers must treat 0 as no date.
            SimpleDateFormat("MMMM, d, yyyy", Locale.ENGLISH).parse(text)?.time ?: 0L
        } catch (e: ParseException) {
            0L
        }
    }
}
