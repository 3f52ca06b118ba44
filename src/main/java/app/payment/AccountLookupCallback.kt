/*
 * Builds AccountLookupItem objects by hand from the account details of each entity in the reply
 * and posts the list with the error to the main looper.
 */
package app.payment

import android.os.Handler
import android.os.Looper
import com.draratix.mobile.service.ServiceError
import com.draratix.mobile.service.entity.AccountLookupEntity
import com.draratix.mobile.service.network.DraratixResponse
import v4.AccountLookupItem
import service.CallbackRunnable
import service.ResultCallback
import service.ServiceResult

class AccountLookupCallback(private val callback: ResultCallback<List<AccountLookupItem>>?) :
    (DraratixResponse<*>?, ServiceError?) -> Unit {
    override fun invoke(response: DraratixResponse<*>?, serviceError: ServiceError?) {
        // Null entries yield null and are dropped by filterNotNull, so the list holds only built
        // items; a null reply or null data leaves the whole list null rather than empty.
        val list = (response?.data as List<AccountLookupEntity?>?)?.map {
            it?.let { entity ->
                val item = entity.accountDetails
                AccountLookupItem().apply {
                    // Missing fields become empty strings, so an entity with only an account
                    // number still gives an item whose address and accountType are "".
                    accountNumber = item.accountNumber ?: ""
                    address = item.address ?: ""
                    accountType = item.accountType ?: ""
                }
            }
        }?.filterNotNull()
        val result = ServiceResult(list, serviceError)
        Handler(Looper.getMainLooper()).post(CallbackRunnable(callback, result))
    }
}
