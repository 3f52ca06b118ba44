/*
 * Converts a PIN validation reply into an AccountLookupResponse of user accounts, flow summaries
 * and the message, and posts it with the error to the main looper.
 */
package app.payment

import android.os.Handler
import android.os.Looper
import com.draratix.mobile.service.ServiceError
import com.draratix.mobile.service.entity.ValidatePinEntity
import com.draratix.mobile.service.network.DraratixResponse
import v4.AccountLookupResponse
import v4.AccountLookupResult
import v4.AccountSummary
import service.CallbackRunnable
import service.ResultCallback
import service.ServiceResult

class ValidatePinCallback(private val callback: ResultCallback<AccountLookupResponse>?) :
    (DraratixResponse<*>?, ServiceError?) -> Unit {
    override fun invoke(response: DraratixResponse<*>?, serviceError: ServiceError?) {
        var responseAccount: AccountLookupResponse? = (response?.data as ValidatePinEntity?)?.let {
            // Null userAccounts or flowResults stay null rather than becoming empty lists, and
            // each flow item keeps only its result. A null reply leaves the whole response null
            // while the error is still delivered.
            AccountLookupResponse(
                it.userAccounts?.map { item ->
                    AccountLookupResult(
                        item.accountNumber,
                        item.accountType,
                        item.address
                    )
                },
                it.flowResults?.map { flowResultItems ->
                    AccountSummary(flowResultItems.result)
                },
                it.message
            )
        }
        val result = ServiceResult(responseAccount, serviceError)
        Handler(Looper.getMainLooper()).post(CallbackRunnable(callback, result))
    }
}
