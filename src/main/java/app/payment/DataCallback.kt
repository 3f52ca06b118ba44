package app.payment

import android.os.Handler
import android.os.Looper
import com.draratix.mobile.service.network.DraratixResponse
import dispatch.CallbackDispatcher
import service.ResultCallback
import service.ServiceResult

/**
 * Runs the call and hands the reply's data, or null with the error, to the callback on the main
 * thread.
 */
fun <T> NetworkCall<DraratixResponse<T>>.enqueueData(callback: ResultCallback<T>?) {
    enqueue { response, error ->
        CallbackDispatcher.post(callback, ServiceResult(response?.data, error), Handler(Looper.getMainLooper()))
    }
}
