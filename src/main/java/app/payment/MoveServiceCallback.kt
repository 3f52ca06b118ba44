/*
 * It serves as a NetworkCall.enqueue callback and passes the confirmation entity through
 * unchanged, moving delivery to the main thread.
 */
package app.payment

import android.os.Handler
import android.os.Looper
import com.draratix.mobile.service.ServiceError
import com.draratix.mobile.service.entity.MoveServiceConfirmationEntity
import com.draratix.mobile.service.network.DraratixResponse
import service.CallbackRunnable
import service.ResultCallback
import service.ServiceResult

/**
 * The reply to a move-service request: its confirmation, or null with the error.
 */
class MoveServiceCallback(private val callback: ResultCallback<MoveServiceConfirmationEntity>) :
    (DraratixResponse<MoveServiceConfirmationEntity>?, ServiceError?) -> Unit {
    override fun invoke(response: DraratixResponse<MoveServiceConfirmationEntity>?, error: ServiceError?) {
        // A null response or null data gives a null result, and the error, null on success, is
        // passed on as it came.
        Handler(Looper.getMainLooper()).post(CallbackRunnable(callback, ServiceResult(response?.data, error)))
    }
}
