package api

import app.network.NetworkManager
import kotlinx.coroutines.CoroutineDispatcher

/**
 * Loads the customer's accounts on its dispatcher.
 */
class AccountRepository(
    val dispatcher: CoroutineDispatcher,
    val environment: NetworkManager,
)
