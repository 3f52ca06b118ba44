package app.payment

import android.os.Handler
import android.os.Looper
import dispatch.CallbackDispatcher
import service.ResultCallback
import service.ServiceResult
import v4.Account
import v4.MoveAccount

/**
 * Continues a details request that had to load the account list first: once the list is there,
 * the details are requested again; if the list failed, the details callback gets that error.
 */
class LandingEvent(
    private val repository: AccountRepository,
    private val session: Account?,
    private val flags: Int,
    private val callback: ResultCallback<MoveAccount>
) : ResultCallback<List<Account>> {
    override fun onResult(result: ServiceResult<List<Account>>) {
        if (AccountRepository.accounts != null) {
            repository.fetchPage(session, flags, callback)
        } else {
            CallbackDispatcher.post(callback, ServiceResult(null, result.error), Handler(Looper.getMainLooper()))
        }
    }
}
