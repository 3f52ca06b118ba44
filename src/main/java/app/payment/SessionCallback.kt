package app.payment

import android.os.Handler
import android.os.Looper
import com.draratix.mobile.service.ServiceError
import com.draratix.mobile.service.entity.AccountEntity
import com.draratix.mobile.service.network.DraratixResponse
import dispatch.CallbackDispatcher
import service.ResultCallback
import service.ServiceResult
import v4.Account

/**
 * The reply to the account list: on success the accounts become the shared list and it is no
 * longer stale; a failure leaves the list as it was. The callback gets the list or the error.
 */
class SessionCallback(
    private val repository: AccountRepository,
    private val callback: ResultCallback<List<Account>>
) : (DraratixResponse<List<AccountEntity?>>?, ServiceError?) -> Unit {
    override fun invoke(response: DraratixResponse<List<AccountEntity?>>?, error: ServiceError?) {
        val entities = response?.data
        if (error == null && entities != null) {
            val accounts = entities.filterNotNull().map { entity ->
                Account().apply {
                    accountNumber = entity.accountNumber
                    id = entity.accountId ?: entity.accountNumber
                    nickname = entity.nickname
                    address = entity.address
                    isDefault = entity.isDefault
                    status = entity.status
                    billerInfo = entity.opco
                }
            }
            synchronized(repository) {
                AccountRepository.accounts = accounts
                AccountRepository.accountsStale = false
            }
            CallbackDispatcher.post(callback, ServiceResult(accounts, null), Handler(Looper.getMainLooper()))
        } else {
            CallbackDispatcher.post(callback, ServiceResult<List<Account>>(null, error), Handler(Looper.getMainLooper()))
        }
    }
}
