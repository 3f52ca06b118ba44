package api

import app.network.NetworkManager
import kotlinx.coroutines.CoroutineDispatcher

/**
 * Runs the work behind the landing and registration events on its dispatcher.
 */
class LandingEventEffect(
    val dispatcher: CoroutineDispatcher,
    val environment: NetworkManager,
)
