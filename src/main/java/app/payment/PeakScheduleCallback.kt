/*
 * Turns a schedule response into a PinResponse whose four slots hold the wake, leave, return and
 * sleep periods, and dispatches it with the error through CallbackDispatcher on the main looper.
 */
package app.payment

import android.os.Handler
import android.os.Looper
import app.mapper.GalbeRelMapper
import com.draratix.mobile.service.ServiceError
import com.draratix.mobile.service.entity.GalbeRelScheduleEntity
import com.draratix.mobile.service.network.DraratixResponse
import dispatch.CallbackDispatcher
import kotlin.jvm.internal.Lambda
import service.ResultCallback
import service.ServiceResult
import v4.PinResponse

class PeakScheduleCallback(
    val callback: ResultCallback<PinResponse>?
) : Lambda<Unit>(2), (DraratixResponse<*>?, ServiceError?) -> Unit {
    override fun invoke(response: DraratixResponse<*>?, error: ServiceError?) {
        // A null response or data gives a null schedule, which is still dispatched so the caller
        // receives the error.
        val result = (response?.data as GalbeRelScheduleEntity?)?.let { entity ->
            PinResponse().apply {
                // GalbeRelServiceImpl.updateSchedule writes first through fourth back in this same
                // order, so the slot mapping must stay aligned on both sides.
                first = GalbeRelMapper.toPeriod(entity.wakePeriod)
                second = GalbeRelMapper.toPeriod(entity.leavePeriod)
                third = GalbeRelMapper.toPeriod(entity.returnPeriod)
                fourth = GalbeRelMapper.toPeriod(entity.sleepPeriod)
            }
        }
        CallbackDispatcher.post(callback, ServiceResult(result, error), Handler(Looper.getMainLooper()))
    }
}
