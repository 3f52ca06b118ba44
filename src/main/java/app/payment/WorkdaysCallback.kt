/*
 * Reduces a workdays reply to the list of its day dates, in reply order, and posts it with the
 * error to the main looper. A null reply, null data or null days list gives a null list rather
 * than an empty one.
 */
package app.payment

import android.os.Handler
import android.os.Looper
import com.draratix.mobile.service.ServiceError
import com.draratix.mobile.service.entity.WorkdaysEntity
import com.draratix.mobile.service.network.DraratixResponse
import service.CallbackRunnable
import service.ResultCallback
import service.ServiceResult
import java.time.LocalDate

class WorkdaysCallback(private val callback: ResultCallback<List<LocalDate>>?) :
    (DraratixResponse<*>?, ServiceError?) -> Unit {
    override fun invoke(response: DraratixResponse<*>?, serviceError: ServiceError?) {
        val workdays = (response?.data as WorkdaysEntity?)?.days?.map { item -> item.date }
        Handler(Looper.getMainLooper()).post(CallbackRunnable(callback, ServiceResult(workdays, serviceError)))
    }
}
