package app.payment

import app.accountlookup.AccountResponseCallback
import app.mapper.GalbeRelMapper
import app.galberel.CancelOverrideCallback
import app.galberel.EditScheduleCallback
import app.galberel.OverrideResponseCallback
import app.galberel.ResponseCallback
import app.thermostat.ThermostatResponseCallback
import app.util.DateFormatType
import com.draratix.mobile.DraratixMobileApplication
import com.draratix.mobile.service.entity.GalbeRelScheduleEntity
import com.draratix.mobile.service.entity.GalbeRelSettingsEntity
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

    /**
     * Each method here only enqueues its request and returns. Results reach the callback later
     * through the response callback passed to enqueue.
     */
    override fun loadReport(
        accountId: String,
        premiseId: String,
        deviceId: String,
        callback: ResultCallback<PinResponse>?
    ) {
        // The schedule summary arrives as a PinResponse built from four periods and posted on the
        // main thread.
        ApiClient.api.getGalbeRelSummary(accountId, premiseId, deviceId)
            .enqueue(PeakScheduleCallback(callback))
    }

    override fun submitReport(
        accountId: String,
        premiseId: String,
        deviceId: String,
        callback: ResponseCallback?
    ) {
        // Only path values are sent here; there is no request body.
        ApiClient.api.getGalbeRelDeviceInfo(accountId, premiseId, deviceId)
            .enqueue(DeviceInfoCallback(callback))
    }

    override fun scheduleReport(
        accountId: String,
        premiseId: String,
        deviceId: String,
        eventDate: Date?,
        callback: OverrideResponseCallback?
    ) {
        // The event date is sent in the body under "date", formatted as ISO 8601 with an offset.
        ApiClient.api.createGalbeRelOverride(
            accountId, premiseId, deviceId,
            mapOf("date" to DateFormatType.ISO_8601_OFFSET.format(eventDate))
        ).enqueue(OverrideCallback(0, callback))
    }

    override fun exportReport(
        accountId: String,
        premiseId: String,
        callback: AccountResponseCallback?
    ) {
        // This request needs only the account and premise, with no device id.
        ApiClient.api.getGalbeRelSchedule(accountId, premiseId)
            .enqueue(ScheduleCallback(callback))
    }

    override fun updateReport(
        accountId: String,
        premiseId: String,
        deviceId: String,
        schedule: PinResponse,
        callback: EditScheduleCallback?
    ) {
        val api = ApiClient.api
        // All four periods of schedule are converted before the request is built. A failure there
        // means nothing is sent.
        val scheduleEntity = GalbeRelScheduleEntity(
            false,
            GalbeRelMapper.toEntityPeriod(schedule.wakePeriod),
            GalbeRelMapper.toEntityPeriod(schedule.leavePeriod),
            GalbeRelMapper.toEntityPeriod(schedule.returnPeriod),
            GalbeRelMapper.toEntityPeriod(schedule.sleepPeriod)
        )
        val observable = api.setGalbeRelSchedule(
            accountId, premiseId, deviceId, scheduleEntity
        )
        observable.enqueue(ScheduleUpdateCallback(callback))
    }

    /**
     * Offline state lives on the application object, so every reader of it sees this value.
     */
    override fun setOffline(isOffline: Boolean) {
        DraratixMobileApplication.from().setOffline(isOffline)
    }

    override fun loadReports(
        accountId: String,
        premiseId: String,
        callback: ResultCallback<List<GalbeRelOverride>>?
    ) {
        // Overrides come back as a list with null entries dropped.
        ApiClient.api.getGalbeRelOverrides(accountId, premiseId)
            .enqueue(PeakOverridesCallback(callback))
    }

    override fun isOffline(): Boolean {
        return DraratixMobileApplication.from().isOffline()
    }

    override fun attachReport(
        accountId: String,
        premiseId: String,
        deviceId: String,
        callback: CancelOverrideCallback?
    ) {
        // Deletes the device's override. The callback gets true only for a successful response.
        ApiClient.api.deleteGalbeRelOverride(accountId, premiseId, deviceId)
            .enqueue(BooleanResponseCallback(0, callback))
    }

    override fun saveReport(
        accountId: String,
        premiseId: String,
        deviceId: String,
        thermostatSettings: ThermostatSettings,
        callback: ThermostatResponseCallback?
    ) {
        // mode and fanMode are sent as their toString text, so renaming those values changes the
        // request.
        val entity = GalbeRelSettingsEntity(
            thermostatSettings.temp,
            thermostatSettings.mode.toString(),
            thermostatSettings.fanMode.toString(),
            thermostatSettings.enabled,
            false
        )
        ApiClient.api.setGalbeRelSettings(accountId, premiseId, deviceId, entity)
            .enqueue(SettingsCallback(callback))
    }
}
