package api

import app.injection2.BrandConfig
import app.network.NetworkManager
import app.payment.NetworkModule
import com.draratix.mobile.service.ServiceError
import com.draratix.mobile.service.entity.AccountLookupEntity
import kotlinx.coroutines.CoroutineDispatcher

/**
 * Runs the work behind the landing and registration events on its dispatcher.
 */
class LandingEventEffect(
    val dispatcher: CoroutineDispatcher,
    val environment: NetworkManager,
) {
    /**
     * Looks up the accounts that match the customer's details. The accounts found are kept for the
     * account selector ([AccountRepository]).
     */
    fun lookupAccounts(
        body: Map<String, String?>,
        callback: (List<AccountLookupEntity.AccountDetails>?, ServiceError?) -> Unit,
    ) {
        NetworkModule.api.lookupAccount(BrandConfig.current.code, body).enqueue { response, error ->
            val accounts = response?.data?.map { it.accountDetails }
            if (error == null && accounts != null) {
                AccountRepository.found = accounts
            }
            callback(accounts, error)
        }
    }
}
