package app.payment

import android.os.Handler
import android.os.Looper
import com.draratix.mobile.service.ServiceError
import com.draratix.mobile.service.network.DraratixResponse
import dispatch.CallbackDispatcher
import service.ResultCallback
import service.ServiceResult

/**
 * The reply to setting the default account: on success the account list is marked stale and
 * reloaded, then the callback gets true; a failure goes to the callback with its error.
 */
class ClickCallback(
    private val repository: AccountRepository,
    private val callback: ResultCallback<Boolean>
) : (DraratixResponse<*>?, ServiceError?) -> Unit {
    override fun invoke(response: DraratixResponse<*>?, error: ServiceError?) {
        if (error != null) {
            CallbackDispatcher.post(callback, ServiceResult(null, error), Handler(Looper.getMainLooper()))
            return
        }
        AccountRepository.accountsStale = true
        repository.loadSessions { accounts ->
            callback.onResult(ServiceResult(accounts.error == null, accounts.error))
        }
    }
}
