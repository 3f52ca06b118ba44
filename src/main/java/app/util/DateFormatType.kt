package app.util

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * The date text forms the API takes.
 */
enum class DateFormatType(private val pattern: String) {
    /** ISO-8601 with the device's offset, e.g. "2024-05-01T14:30:00-04:00". */
    ISO_8601_OFFSET("yyyy-MM-dd'T'HH:mm:ssXXX");

    /** Null for a null date. */
    fun format(date: Date?): String? = date?.let { SimpleDateFormat(pattern, Locale.US).format(it) }
}
