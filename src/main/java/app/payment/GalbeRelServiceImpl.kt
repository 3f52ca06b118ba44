/*
 * Implements ReportService by issuing calls on NetworkModule.api and giving each returned call a
 * handler that converts the response and reports to the caller's callback. Read calls use mapping
 * handlers such as PeakScheduleCallback and PeakOverridesCallback. Write calls report only a
 * Boolean through BooleanCallback or BooleanResponseCallback. Offline state is not held here but
 * read and written through the application settings. Callbacks may be null and are passed through
 * as given.
 */
package app.payment

import app.mapper.GalbeRelMapper
import app.util.DateFormatType
import com.draratix.mobile.DraratixMobileApplication
import com.draratix.mobile.service.entity.GalbeRelScheduleEntity
import com.draratix.mobile.service.entity.GalbeRelSettingsEntity
import com.draratix.mobile.service.entity.GalbeRelSummaryEntity
import service.ReportService
import service.ResultCallback
import v4.GalbeRelOverride
import v4.PinResponse
import v4.ThermostatSettings
import java.util.Date

/**
 * ReportService implementation for Peak Rewards
 */
class GalbeRelServiceImpl : ReportService {

    override fun getSchedule(
        accountId: String,
        premiseId: String,
        deviceId: String,
        callback: ResultCallback<PinResponse>?
    ) {
        // The call is enqueued, so this method returns at once and the schedule arrives later
        // through PeakScheduleCallback.
        NetworkModule.api.getGalbeRelSchedule(accountId, premiseId, deviceId)
            .enqueue(PeakScheduleCallback(callback))
    }

    override fun getThermostat(
        accountId: String,
        premiseId: String,
        deviceId: String,
        callback: ResultCallback<ThermostatSettings>?
    ) {
        NetworkModule.api.getGalbeRelSettings(accountId, premiseId, deviceId)
            .enqueue(DeviceInfoCallback(callback))
    }

    override fun scheduleOverride(
        accountId: String,
        premiseId: String,
        deviceId: String,
        eventDate: Date?,
        callback: ResultCallback<Boolean>?
    ) {
        // The request body is a one-entry map, so the formatted date is the only field sent.
        NetworkModule.api.createGalbeRelOverride(
            accountId, premiseId, deviceId,
            mapOf("date" to DateFormatType.ISO_8601_OFFSET.format(eventDate))
        ).enqueue(BooleanCallback(callback))
    }

    override fun getDevices(
        accountId: String,
        premiseId: String,
        callback: ResultCallback<GalbeRelSummaryEntity>?
    ) {
        // Unlike the other reads, the result type is the raw GalbeRelSummaryEntity rather than a
        // mapped model.
        NetworkModule.api.getGalbeRelSummary(accountId, premiseId)
            .enqueue(ScheduleCallback(callback))
    }

    override fun updateSchedule(
        accountId: String,
        premiseId: String,
        deviceId: String,
        schedule: PinResponse,
        callback: ResultCallback<Boolean>?
    ) {
        val api = NetworkModule.api
        // PeakScheduleCallback reads these back as wakePeriod to first through sleepPeriod to
        // fourth, so the argument order here has to match the entity's field order.
        val scheduleEntity = GalbeRelScheduleEntity(
            false,
            GalbeRelMapper.toEntityPeriod(schedule.first),
            GalbeRelMapper.toEntityPeriod(schedule.second),
            GalbeRelMapper.toEntityPeriod(schedule.third),
            GalbeRelMapper.toEntityPeriod(schedule.fourth)
        )
        val observable = api.setGalbeRelSchedule(
            accountId, premiseId, deviceId, scheduleEntity
        )
        observable.enqueue(BooleanCallback(callback))
    }

    /**
     * Offline state lives in the app's settings, so every reader of it sees this value.
     */
    override fun setOffline(isOffline: Boolean) {
        DraratixMobileApplication.settings().isOffline = isOffline
    }

    override fun getOverrides(
        accountId: String,
        premiseId: String,
        callback: ResultCallback<List<GalbeRelOverride>>?
    ) {
        NetworkModule.api.getGalbeRelOverrides(accountId, premiseId)
            .enqueue(PeakOverridesCallback(callback))
    }

    override fun isOffline(): Boolean {
        // This reads the same settings flag that setOffline writes, so the two stay in step.
        return DraratixMobileApplication.settings().isOffline
    }

    override fun attachReport(
        accountId: String,
        premiseId: String,
        deviceId: String,
        callback: ResultCallback<Boolean>?
    ) {
        // This sends a delete of the device's override, and BooleanResponseCallback kind 0 posts
        // the response's success flag, or false when no response came.
        NetworkModule.api.deleteGalbeRelOverride(accountId, premiseId, deviceId)
            .enqueue(BooleanResponseCallback(0, callback))
    }

    override fun setThermostat(
        accountId: String,
        premiseId: String,
        deviceId: String,
        thermostatSettings: ThermostatSettings,
        callback: ResultCallback<Boolean>?
    ) {
        // mode and fanMode are sent as their toString() text, so the server receives whatever
        // those types print.
        val entity = GalbeRelSettingsEntity(
            thermostatSettings.temp,
            thermostatSettings.mode.toString(),
            thermostatSettings.fanMode.toString(),
            thermostatSettings.enabled,
            thermostatSettings.hold
        )
        NetworkModule.api.setGalbeRelSettings(accountId, premiseId, deviceId, entity)
            .enqueue(BooleanCallback(callback))
    }
}
