package app.mapper

import com.draratix.mobile.service.entity.GalbeRelScheduleEntity
import v4.PinResponse

/**
 * Peak-rewards schedule periods between the API ("HH:mm" start times) and the app.
 */
object GalbeRelMapper {
    @JvmStatic
    fun toPeriod(period: GalbeRelScheduleEntity.Period?): PinResponse.Period? = period?.let {
        PinResponse.Period().apply {
            startTime = it.startTime?.split(':')?.takeIf { parts -> parts.size == 2 }?.let { parts ->
                PinResponse.Time().apply {
                    hour = parts[0].toInt()
                    minute = parts[1].toInt()
                }
            }
            coolTemp = it.coolTemp
            heatTemp = it.heatTemp
        }
    }

    @JvmStatic
    fun toEntityPeriod(period: PinResponse.Period?): GalbeRelScheduleEntity.Period? = period?.let {
        GalbeRelScheduleEntity.Period(
            it.startTime?.let { time -> String.format("%02d:%02d", time.hour, time.minute) },
            it.coolTemp,
            it.heatTemp
        )
    }
}
