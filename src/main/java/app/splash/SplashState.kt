package app.splash

import app.environment.ConnectionStatus
import app.environment.NetworkStatus

/**
 * What the splash shows: the logo while the checks run, the retry button after a network error,
 * and the update notice when this version is older than the one the server asks for.
 */
data class SplashState(
    val networkError: Boolean,
    val updateRequired: Boolean,
    val networkStatus: NetworkStatus,
    val connectionStatus: ConnectionStatus,
    val currentVersion: String,
    val prevVersion: String,
    val buildType: String,
    val installFailed: Boolean = false,
    val installQueued: Boolean = false,
    val isInstalling: Boolean = false,
    val progress: Float = 0f,
) {
    /**
     * Keys the splash's launch effect, which shows the update notice.
     */
    val launchTrigger: Boolean get() = updateRequired

    val showActionButton: Boolean get() = networkError

    companion object {
        val Loading = SplashState(
            networkError = false,
            updateRequired = false,
            networkStatus = NetworkStatus.UNAVAILABLE,
            connectionStatus = ConnectionStatus.DISCONNECTED,
            currentVersion = "",
            prevVersion = "",
            buildType = "",
        )
    }
}
