/*
 * Adapts an account search reply by reading its data as a list and running it through
 * AccountMapper.toAccountList. The mapped list and the error are posted together as a
 * ServiceResult to the main looper, so the callback never runs inside invoke itself.
 */
package app.payment

import android.os.Handler
import android.os.Looper
import com.draratix.mobile.service.ServiceError
import com.draratix.mobile.service.network.DraratixResponse
import app.mapper.AccountMapper
import service.CallbackRunnable
import service.ResultCallback
import service.ServiceResult
import v4.AccountLookupItem

class AccountListCallback(private val callback: ResultCallback<List<AccountLookupItem>>?) :
    (DraratixResponse<*>?, ServiceError?) -> Unit {
    override fun invoke(response: DraratixResponse<*>?, serviceError: ServiceError?) {
        val result =
            ServiceResult(
                (AccountMapper.toAccountList(response?.data as MutableList<Any?>?)),
                serviceError
            )

        Handler(Looper.getMainLooper()).post(CallbackRunnable(callback, result))
    }
}
