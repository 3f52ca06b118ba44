/*
 * Converts schedule periods in both directions, passing the cool and heat temperatures through
 * unchanged. A round trip keeps only hour and minute, since the date is always today's when read
 * and is dropped when written.
 */
package app.mapper

import com.draratix.mobile.service.entity.GalbeRelScheduleEntity
import v4.PinResponse
import java.util.Calendar
import java.util.Locale

/**
 * Peak-rewards schedule periods between the API ("HH:mm" start times) and the app (a time of day on
 * today's date).
 */
object GalbeRelMapper {
    @JvmStatic
    fun toPeriod(period: GalbeRelScheduleEntity.Period?): PinResponse.Time? = period?.let {
        PinResponse.Time().apply {
            // A start time without exactly one colon leaves time null; "07:30" becomes today at
            // 07:30:00.000 in the device's default time zone.
            time = it.startTime?.split(':')?.takeIf { parts -> parts.size == 2 }?.let { parts ->
                Calendar.getInstance().apply {
                    set(Calendar.HOUR_OF_DAY, parts[0].toInt())
                    set(Calendar.MINUTE, parts[1].toInt())
                    set(Calendar.SECOND, 0)
                    set(Calendar.MILLISECOND, 0)
                }.time
            }
            coolTemp = it.coolTemp
            heatTemp = it.heatTemp
        }
    }

    @JvmStatic
    fun toEntityPeriod(period: PinResponse.Time?): GalbeRelScheduleEntity.Period? = period?.let {
        GalbeRelScheduleEntity.Period(
            it.time?.let { time ->
                val calendar = Calendar.getInstance().apply { this.time = time }
                // Locale.US keeps the digits ASCII; 7:05 in the default time zone gives "07:05",
                // and seconds are dropped.
                String.format(Locale.US, "%02d:%02d", calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE))
            },
            it.coolTemp,
            it.heatTemp
        )
    }
}
