/*
 * Passes the reply data, cast to String, with the error to the callback on the main looper. A null
 * reply or null data gives a null string, and non-string data makes the cast throw.
 */
package app.payment

import android.os.Handler
import android.os.Looper
import com.draratix.mobile.service.ServiceError
import com.draratix.mobile.service.network.DraratixResponse
import service.CallbackRunnable
import service.ResultCallback
import service.ServiceResult

class StringResultCallback(private val callback: ResultCallback<String>?) :
    (DraratixResponse<*>?, ServiceError?) -> Unit {
    override fun invoke(response: DraratixResponse<*>?, serviceError: ServiceError?) {
        val result =
            ServiceResult(response?.data as String?, serviceError)

        Handler(Looper.getMainLooper()).post(CallbackRunnable(callback, result))
    }
}
