/*
 * It serves as a NetworkCall.enqueue callback and relays the summary entity unchanged to the main
 * thread.
 */
package app.payment

import android.os.Handler
import android.os.Looper
import com.draratix.mobile.service.ServiceError
import com.draratix.mobile.service.entity.GalbeRelSummaryEntity
import com.draratix.mobile.service.network.DraratixResponse
import service.CallbackRunnable
import service.ResultCallback
import service.ServiceResult

/**
 * The peak-rewards summary of a premise (program and devices), passed on as it came.
 */
class ScheduleCallback(private val callback: ResultCallback<GalbeRelSummaryEntity>?) :
    (DraratixResponse<GalbeRelSummaryEntity>?, ServiceError?) -> Unit {
    override fun invoke(response: DraratixResponse<GalbeRelSummaryEntity>?, error: ServiceError?) {
        // A failed call can still carry a readable body, so the posted result may hold both data
        // and an error.
        Handler(Looper.getMainLooper()).post(CallbackRunnable(callback, ServiceResult(response?.data, error)))
    }
}
