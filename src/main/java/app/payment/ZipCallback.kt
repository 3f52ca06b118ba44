/*
 * Casts a response's data to a zip entity and posts it, with any error, to the listener on the
 * main thread.
 */
package app.payment

import android.os.Handler
import android.os.Looper
import com.draratix.mobile.service.ServiceError
import com.draratix.mobile.service.entity.ZipEntity
import com.draratix.mobile.service.network.DraratixResponse
import kotlin.jvm.internal.Lambda
import service.CallbackRunnable
import service.ResultCallback
import service.ServiceResult

class ZipCallback(
    private val listener: ResultCallback<ZipEntity>,
) : Lambda<Unit>(2), Function2<Any?, Any?, Unit> {
    override fun invoke(arg1: Any?, arg2: Any?) {
        val response = arg1 as DraratixResponse<*>?
        val error = arg2 as ServiceError?
        val result = ServiceResult(response?.data as ZipEntity?, error)
        val cb = listener
        // Posting defers the listener to a later turn of the main looper, so it never runs inside
        // invoke itself, even when invoke is already on the main thread.
        Handler(Looper.getMainLooper()).post(CallbackRunnable(cb, result))
    }
}
