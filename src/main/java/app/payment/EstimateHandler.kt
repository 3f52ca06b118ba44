/*
 * Converts a payment arrangement response into a PaymentArrangement and posts it, with the error,
 * to the callback on the main looper.
 */
package app.payment

import android.os.Handler
import android.os.Looper
import com.draratix.mobile.service.ServiceError
import com.draratix.mobile.service.entity.PaymentArrangementEntity
import com.draratix.mobile.service.network.DraratixResponse
import kotlin.jvm.internal.Lambda
import service.CallbackRunnable
import service.ResultCallback
import service.ServiceResult
import v4.PaymentArrangement

class EstimateHandler(
    val callback: ResultCallback<PaymentArrangement>?
) : Lambda<Unit>(2), (DraratixResponse<*>?, ServiceError?) -> Unit {
    override fun invoke(response: DraratixResponse<*>?, error: ServiceError?) {
        val arrangement = (response?.data as PaymentArrangementEntity?)?.let { entity ->
            PaymentArrangement(0).apply {
                id = entity.id
                val paData = entity.paData
                if (paData.isNotEmpty()) {
                    date = paData[0]
                }
            }
        }
        // The result is null when the response or its data is null, and it is still posted so the
        // callback runs on the main thread with the error.
        Handler(Looper.getMainLooper()).post(CallbackRunnable(callback, ServiceResult(arrangement, error)))
    }
}
