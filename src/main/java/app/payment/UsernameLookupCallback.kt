/*
 * Passes a response's success flag, with any error, to the listener on the main thread.
 */
package app.payment

import android.os.Handler
import android.os.Looper
import com.draratix.mobile.service.ServiceError
import com.draratix.mobile.service.network.DraratixResponse
import kotlin.jvm.internal.Lambda
import service.CallbackRunnable
import service.ResultCallback
import service.ServiceResult

class UsernameLookupCallback(
    private val listener: ResultCallback<Boolean>?,
) : Lambda<Unit>(2), Function2<Any?, Any?, Unit> {
    override fun invoke(arg1: Any?, arg2: Any?) {
        val response = arg1 as DraratixResponse<*>?
        val error = arg2 as ServiceError?
        val result = ServiceResult(response?.success, error)
        val cb = listener
        Handler(Looper.getMainLooper()).post(CallbackRunnable(cb, result))
    }
}
