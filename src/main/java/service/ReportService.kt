package service

import com.draratix.mobile.service.entity.GalbeRelSummaryEntity
import java.util.Date
import v4.GalbeRelOverride
import v4.PinResponse
import v4.ThermostatSettings

/**
 * Service interface for peak-rewards thermostats: the premise's devices, each device's schedule,
 * settings and overrides. Results are delivered through callbacks, on the main thread.
 */
interface ReportService {
    fun getOverrides(accountId: String, premiseId: String, callback: ResultCallback<List<GalbeRelOverride>>?)

    fun getSchedule(accountId: String, premiseId: String, deviceId: String, callback: ResultCallback<PinResponse>?)

    /** Loads the premise's peak-rewards program and devices. */
    fun getDevices(accountId: String, premiseId: String, callback: ResultCallback<GalbeRelSummaryEntity>?)

    /** Cancels the device's override; the callback gets the reply's success flag. */
    fun attachReport(accountId: String, premiseId: String, deviceId: String, callback: ResultCallback<Boolean>?)

    fun getThermostat(accountId: String, premiseId: String, deviceId: String, callback: ResultCallback<ThermostatSettings>?)

    /**
     * Schedules an override for a day; the callback gets the reply's success flag.
     */
    fun scheduleOverride(accountId: String, premiseId: String, deviceId: String, eventDate: Date?, callback: ResultCallback<Boolean>?)

    fun setThermostat(accountId: String, premiseId: String, deviceId: String, thermostatSettings: ThermostatSettings, callback: ResultCallback<Boolean>?)

    fun updateSchedule(accountId: String, premiseId: String, deviceId: String, schedule: PinResponse, callback: ResultCallback<Boolean>?)

    /**
     * Synchronous flag, paired with setOffline below.
     */
    fun isOffline(): Boolean

    fun setOffline(isOffline: Boolean)
}
