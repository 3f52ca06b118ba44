package dispatch

import android.os.Handler
import service.CallbackRunnable
import service.ResultCallback
import service.ServiceResult

/**
 * Hands a result to its callback on the handler's thread (the main looper's, for the services).
 */
object CallbackDispatcher {
    @JvmStatic
    fun <T> post(callback: ResultCallback<T>?, result: ServiceResult<T>, handler: Handler) {
        handler.post(CallbackRunnable(callback, result))
    }
}
