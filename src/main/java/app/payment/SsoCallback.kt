/*
 * Maps an SSO response entity into an SsoInfo by copying its account, session and token fields,
 * then posts the result with the error to the callback on the main looper.
 */
package app.payment

import android.os.Handler
import android.os.Looper
import com.draratix.mobile.service.ServiceError
import com.draratix.mobile.service.entity.SSOEntity
import com.draratix.mobile.service.network.DraratixResponse
import kotlin.jvm.internal.Lambda
import service.CallbackRunnable
import service.ResultCallback
import service.ServiceResult
import v4.SsoInfo

class SsoCallback(
    val callback: ResultCallback<SsoInfo>?
) : Lambda<Unit>(2), (DraratixResponse<*>?, ServiceError?) -> Unit {
    override fun invoke(response: DraratixResponse<*>?, error: ServiceError?) {
        // A null response or null data gives a null SsoInfo, and the error still reaches the
        // callback.
        val result = (response?.data as SSOEntity?)?.let { entity ->
            SsoInfo().apply {
                balance = entity.balance
                accountNumber = entity.accountNumber
                sessionId = entity.sessionId
                accountType = entity.accountType
                landing = entity.landing
                token = entity.token
            }
        }
        // Posting through the main looper's Handler means the callback runs on the main thread
        // after this invocation returns.
        Handler(Looper.getMainLooper()).post(CallbackRunnable(callback, ServiceResult(result, error)))
    }
}
