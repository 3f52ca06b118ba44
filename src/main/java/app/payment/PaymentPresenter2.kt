/*
 * It has NetworkCall.enqueue's callback type and relays the reply's data without mapping it.
 */
package app.payment

import android.os.Handler
import android.os.Looper
import com.draratix.mobile.service.ServiceError
import com.draratix.mobile.service.entity.MoveServiceEligibilityEntity
import com.draratix.mobile.service.network.DraratixResponse
import service.CallbackRunnable
import service.ResultCallback
import service.ServiceResult

/**
 * The move-eligibility reply, passed on as it came.
 */
class PaymentPresenter2(private val callback: ResultCallback<MoveServiceEligibilityEntity>) :
    (DraratixResponse<MoveServiceEligibilityEntity>?, ServiceError?) -> Unit {
    override fun invoke(response: DraratixResponse<MoveServiceEligibilityEntity>?, error: ServiceError?) {
        // A failed call whose body could be read still yields that data, so the result may hold
        // data and an error together.
        Handler(Looper.getMainLooper()).post(CallbackRunnable(callback, ServiceResult(response?.data, error)))
    }
}
