/*
 * Reports a newly scheduled payment to the caller. A success flag of true adds one to the saved
 * payment count. The confirmation number, which is null when the response or its data is missing,
 * is then posted with the error to the callback through CallbackDispatcher on the main looper.
 */
package app.payment

import android.os.Handler
import android.os.Looper
import com.draratix.mobile.DraratixMobileApplication
import com.draratix.mobile.service.ServiceError
import com.draratix.mobile.service.entity.ScheduledPaymentEntity
import com.draratix.mobile.service.network.DraratixResponse
import dispatch.CallbackDispatcher
import service.ResultCallback
import service.ServiceResult

class ScheduledPaymentSaveCallback(val callback: ResultCallback<String>) : Function2<DraratixResponse<ScheduledPaymentEntity>?, ServiceError?, Unit> {
    override fun invoke(response: DraratixResponse<ScheduledPaymentEntity>?, err: ServiceError?) {
        if (response?.success == true) {
            val count = DraratixMobileApplication.settings().paymentCount() + 1
            DraratixMobileApplication.settings().savePaymentCount(count)
        }
        CallbackDispatcher.post(callback, ServiceResult(response?.data?.confirmationNumber, err), Handler(Looper.getMainLooper()))
    }
}
