/*
 * Hands the reply data to the callback unchanged as a mutable list, paired with the error and
 * posted on the main looper. The cast checks only the list type, not its elements.
 */
package app.payment

import android.os.Handler
import android.os.Looper
import com.draratix.mobile.service.ServiceError
import com.draratix.mobile.service.network.DraratixResponse
import service.CallbackRunnable
import service.ResultCallback
import service.ServiceResult

class ListResultCallback(private val callback: ResultCallback<MutableList<Any?>>?) :
    (DraratixResponse<*>?, ServiceError?) -> Unit {
    override fun invoke(response: DraratixResponse<*>?, serviceError: ServiceError?) {
        val result =
            ServiceResult(response?.data as MutableList<Any?>?, serviceError)

        Handler(Looper.getMainLooper()).post(CallbackRunnable(callback, result))
    }
}
