/*
 * Turns an auto-pay reply into a ServiceResult and posts it to callback on the main looper through
 * CallbackDispatcher.
 */
package app.payment

import android.os.Handler
import android.os.Looper
import com.draratix.mobile.service.ServiceError
import com.draratix.mobile.service.entity.AutoPayTransactionEntity
import com.draratix.mobile.service.network.DraratixResponse
import service.ResultCallback
import service.ServiceResult
import dispatch.CallbackDispatcher
import v4.AutoPayResult

class AutoPayCallback(val callback: ResultCallback<AutoPayResult>) : Function2<DraratixResponse<AutoPayTransactionEntity>?, ServiceError?, Unit> {
    override fun invoke(response: DraratixResponse<AutoPayTransactionEntity>?, err: ServiceError?) {
        // An empty AutoPayResult is made only when data is present, so a null response or null
        // data leaves err as the only outcome.
        val result = if (response?.data != null) AutoPayResult() else null
        CallbackDispatcher.post(callback, ServiceResult(result, err), Handler(Looper.getMainLooper()))
    }
}
