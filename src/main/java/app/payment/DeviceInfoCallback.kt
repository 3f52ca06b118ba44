/*
 * It serves as a NetworkCall.enqueue callback: it maps the reply entity to the app's settings type
 * on the network thread and delivers the result on the main thread.
 */
package app.payment

import android.os.Handler
import android.os.Looper
import com.draratix.mobile.service.ServiceError
import com.draratix.mobile.service.entity.GalbeRelSettingsEntity
import com.draratix.mobile.service.network.DraratixResponse
import service.CallbackRunnable
import service.ResultCallback
import service.ServiceResult
import v4.ThermostatSettings

/**
 * The settings reply of a peak-rewards thermostat, as ThermostatSettings; null with the error
 * when there is no data.
 */
class DeviceInfoCallback(private val callback: ResultCallback<ThermostatSettings>?) :
    (DraratixResponse<GalbeRelSettingsEntity>?, ServiceError?) -> Unit {
    override fun invoke(response: DraratixResponse<GalbeRelSettingsEntity>?, error: ServiceError?) {
        // Five fields are copied one by one, so a field added to either type is not carried over
        // unless it is added here. Missing data gives null settings, even without an error.
        val settings = response?.data?.let { entity ->
            ThermostatSettings().apply {
                temp = entity.temp
                mode = entity.mode
                fanMode = entity.fanMode
                enabled = entity.enabled
                hold = entity.hold
            }
        }
        // Posting to the main looper moves delivery off the network thread.
        Handler(Looper.getMainLooper()).post(CallbackRunnable(callback, ServiceResult(settings, error)))
    }
}
