/*
 * Builds an SsoInfo from an SSO response entity field by field and delivers it, together with any
 * error, to the callback on the main thread.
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

class SsoInfoCallback(
    val callback: ResultCallback<SsoInfo>?
) : Lambda<Unit>(2), (DraratixResponse<*>?, ServiceError?) -> Unit {
    override fun invoke(response: DraratixResponse<*>?, error: ServiceError?) {
        // The result stays null when the response or its data is missing, and the callback is
        // posted either way.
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
        // The callback is queued on the main looper rather than called directly, so it runs after
        // this method has returned.
        Handler(Looper.getMainLooper()).post(CallbackRunnable(callback, ServiceResult(result, error)))
    }
}
