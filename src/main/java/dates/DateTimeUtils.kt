package dates

import app.environment.BillerInfo
import app.injection2.BrandConfig
import java.text.SimpleDateFormat
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone

/**
 * Dates in the operating company's time zone: bill dates, due dates and payment dates are the
 * opco's calendar days, whatever zone the device is in.
 */
object DateTimeUtils {
    /** The opco's zone: Central time for COMED, Eastern time for the others. */
    @JvmField
    val opcoZone: ZoneId = ZoneId.of(if (BrandConfig.current == BillerInfo.COMED) "America/Chicago" else "America/New_York")

    /** "yyyy-MM-dd", the form of the API's dates. */
    @JvmField
    val dateFormatter: DateTimeFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd", Locale.US)

    /** A calendar set to now in the opco's zone. */
    @JvmStatic
    fun newCalendar(): Calendar = Calendar.getInstance(TimeZone.getTimeZone(opcoZone), Locale.US)

    /** A date format of [pattern] in the opco's zone. */
    @JvmStatic
    fun createFormat(pattern: String): SimpleDateFormat =
        SimpleDateFormat(pattern, Locale.US).apply { timeZone = TimeZone.getTimeZone(opcoZone) }
}
