package api

import app.network.NetworkManager
import com.draratix.mobile.service.entity.AccountLookupEntity
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

/**
 * Loads the customer's accounts on its dispatcher: those the last registration lookup found.
 */
class AccountRepository(
    val dispatcher: CoroutineDispatcher,
    val environment: NetworkManager,
) {
    suspend fun accounts(): List<AccountLookupEntity.AccountDetails> = withContext(dispatcher) { found }

    companion object {
        /** The accounts of the last registration lookup (LandingEventEffect.lookupAccounts). */
        @Volatile
        internal var found: List<AccountLookupEntity.AccountDetails> = emptyList()
    }
}
