/*
 * Passes the reply data, cast to FeatureFlagsEntity, with the error to the callback as a
 * ServiceResult posted on the main looper. A null reply gives null data, and data of another type
 * makes the cast throw.
 */
package app.payment

import android.os.Handler
import android.os.Looper
import com.draratix.mobile.service.ServiceError
import com.draratix.mobile.service.entity.FeatureFlagsEntity
import com.draratix.mobile.service.network.DraratixResponse
import service.CallbackRunnable
import service.ResultCallback
import service.ServiceResult

class FeatureFlagsCallback(private val callback: ResultCallback<FeatureFlagsEntity>?) :
    (DraratixResponse<*>?, ServiceError?) -> Unit {
    override fun invoke(response: DraratixResponse<*>?, serviceError: ServiceError?) {
        val result = ServiceResult(response?.data as FeatureFlagsEntity?, serviceError)
        Handler(Looper.getMainLooper()).post(CallbackRunnable(callback, result))
    }
}
