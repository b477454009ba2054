/*
 * Turns epoch milliseconds into day/month/year text in the device's time zone and locale. format
 * is only another name for formatDate.
 */
package app.util

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

// Day-granular date text: file lists group by it and compare it with today's and yesterday's text.
object DateFormatter {

    fun formatDate(millis: Long): String {
        return SimpleDateFormat("dd/MM/yyyy", Locale.getDefault()).format(Date(millis))
    }

    fun format(millis: Long): String {
        return formatDate(millis)
    }
}
