/*
 * Keeps two StateFlows in step with the system's default network: connectionFlow says whether any
 * network has known capabilities, and networkFlow grades how far it reaches. Both are set from the
 * active network at construction, then again on each default-network callback.
 */
package app.network

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import app.environment.ConnectionStatus
import app.environment.NetworkStatus
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * Watches the device's connection: whether a network is connected at all, and whether it reaches
 * the internet (a network that the system could not validate counts as unable to reach the server).
 */
class NetworkManager(context: Context) {
    private val connectivity = context.getSystemService(ConnectivityManager::class.java)

    /**
     * Offline values until the first update in init replaces them.
     */
    private val connection = MutableStateFlow(ConnectionStatus.DISCONNECTED)
    private val network = MutableStateFlow(NetworkStatus.UNAVAILABLE)

    val connectionFlow: StateFlow<ConnectionStatus> = connection
    val networkFlow: StateFlow<NetworkStatus> = network

    init {
        // Seeds both flows synchronously, so collectors see the current state before any callback
        // arrives.
        update(connectivity.activeNetwork)
        connectivity.registerDefaultNetworkCallback(object : ConnectivityManager.NetworkCallback() {
            override fun onAvailable(active: Network) = update(active)
            override fun onCapabilitiesChanged(active: Network, capabilities: NetworkCapabilities) = update(active)
            // A lost default network sets both flows to their offline values.
            override fun onLost(lost: Network) = update(null)
        })
    }

    private fun update(active: Network?) {
        // Null when there is no network or the system no longer reports its capabilities.
        val capabilities = active?.let { connectivity.getNetworkCapabilities(it) }
        connection.value = if (capabilities != null) ConnectionStatus.CONNECTED else ConnectionStatus.DISCONNECTED
        network.value = when {
            // A network without the internet capability gives UNAVAILABLE while connectionFlow
            // still says CONNECTED.
            capabilities == null || !capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) -> NetworkStatus.UNAVAILABLE
            // A network with internet capability that is not validated, for example behind a
            // captive portal, falls through to CANT_REACH_SERVER.
            capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED) -> NetworkStatus.AVAILABLE
            else -> NetworkStatus.CANT_REACH_SERVER
        }
    }
}
