/*
 * Converts a list response of override entities into GalbeRelOverride models and passes the list
 * and error to CallbackDispatcher with a main-looper Handler.
 */
package app.payment

import android.os.Handler
import android.os.Looper
import com.draratix.mobile.service.ServiceError
import com.draratix.mobile.service.entity.GalbeRelOverrideEntity
import com.draratix.mobile.service.network.DraratixResponse
import dispatch.CallbackDispatcher
import kotlin.jvm.internal.Lambda
import service.ResultCallback
import service.ServiceResult
import v4.GalbeRelOverride

class PeakOverridesCallback(
    val callback: ResultCallback<List<GalbeRelOverride>>?
) : Lambda<Unit>(2), (DraratixResponse<*>?, ServiceError?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(response: DraratixResponse<*>?, error: ServiceError?) {
        // mapNotNull drops null entries, so the result can be shorter than the response list, and
        // a null response or data gives a null list, not an empty one.
        val result = (response?.data as List<GalbeRelOverrideEntity?>?)?.mapNotNull { entity ->
            entity?.let {
                GalbeRelOverride().apply {
                    // Only the serial number is taken from the nested device, together with the
                    // status, start and end.
                    serialNumber = it.device.serialNumber
                    status = it.status
                    start = it.start
                    end = it.end
                }
            }
        }
        CallbackDispatcher.post(callback, ServiceResult(result, error), Handler(Looper.getMainLooper()))
    }
}
