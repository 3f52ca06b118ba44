/*
 * Delivers a response's data as a String result, with any error, to the listener on the main
 * thread.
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

class StringCallback(
    private val listener: ResultCallback<String>?,
) : Lambda<Unit>(2), Function2<Any?, Any?, Unit> {
    override fun invoke(arg1: Any?, arg2: Any?) {
        val response = arg1 as DraratixResponse<*>?
        val error = arg2 as ServiceError?
        val text = response?.data as String?
        val result = ServiceResult(text, error)
        // The listener may be null and is passed to CallbackRunnable without a check.
        val cb = listener
        Handler(Looper.getMainLooper()).post(CallbackRunnable(cb, result))
    }
}
