/*
 * Turns an updates response into an UpdateInfo for a result callback and delivers it on the main
 * thread, so callers never handle the raw response.
 */
package app.payment

import android.os.Handler
import android.os.Looper
import com.draratix.mobile.service.ServiceError
import com.draratix.mobile.service.entity.UpdatesEntity
import com.draratix.mobile.service.network.DraratixResponse
import kotlin.jvm.internal.Lambda
import service.CallbackRunnable
import service.ResultCallback
import service.ServiceResult
import v4.UpdateInfo

class GlobalUpdateCallback(private val callback: ResultCallback<UpdateInfo>) : Lambda<Any?>(2), (Any?, Any?) -> Any? {
    override fun invoke(response: Any?, serviceError: Any?): Any? {
        // Only the first result named exactly "Global" is used; with no such result, or no
        // response, the info is null while any error is still passed through.
        val error = serviceError as ServiceError?
        val label = (response as DraratixResponse<UpdatesEntity>?)?.data?.results
            ?.find { it.name == "Global" }
            ?.let { UpdateInfo().apply {
                version = it.version
                url = it.url
            }}
        val result = ServiceResult(label, error)
        Handler(Looper.getMainLooper()).post(CallbackRunnable(callback, result))
        return Unit
    }
}
