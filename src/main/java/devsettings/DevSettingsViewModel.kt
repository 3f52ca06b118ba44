/*
 * Keeps the developer settings screen's state in one StateFlow. The first State reads the stored
 * environment name and maintenance override from preferences, and the project prefix from the
 * network manager's connection flow. Each on…Changed call then swaps in a copy of the State with
 * one field replaced, writing that field to preferences first where it is stored.
 */
package devsettings

import androidx.lifecycle.ViewModel
import app.environment.ConnectionStatus
import app.environment.EnvironmentConfig
import app.environment.NetworkStatus
import app.maintenance.MaintenanceState
import app.network.NetworkManager
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import store.StoreRepository

/**
 * The developer settings: the service environment and project prefix chosen, and the maintenance
 * override. The choices are kept in the stored settings.
 */
class DevSettingsViewModel(
    val environment: NetworkManager,
    val storeRepository: StoreRepository,
) : ViewModel() {

    data class State(
        val serviceEnvironment: NetworkStatus,
        val environmentOptions: List<NetworkStatus>,
        val projectPrefix: ConnectionStatus,
        val projectOptions: List<ConnectionStatus>,
        val maintenanceOverridden: Boolean,
        val maintenanceState: MaintenanceState,
    )

    private val preferences = storeRepository.dataSource.preferences()

    /**
     * A missing environment key falls back to PRODUCTION; a stored name that matches no
     * NetworkStatus makes valueOf throw while the view model is built.
     */
    private val current = MutableStateFlow(
        State(
            serviceEnvironment = NetworkStatus.valueOf(preferences.getString(KEY_ENVIRONMENT, null) ?: NetworkStatus.PRODUCTION.name),
            environmentOptions = EnvironmentConfig.types,
            projectPrefix = environment.connectionFlow.value,
            projectOptions = EnvironmentConfig.connectionStatuses,
            maintenanceOverridden = preferences.getBoolean(KEY_MAINTENANCE_OVERRIDE, false),
            maintenanceState = MaintenanceState(),
        ),
    )
    val state: StateFlow<State> = current

    fun onEnvironmentChanged(environment: NetworkStatus) {
        preferences.edit().putString(KEY_ENVIRONMENT, environment.name).apply()
        current.value = current.value.copy(serviceEnvironment = environment)
    }

    /**
     * Only the state changes here: the prefix is not stored, so a new view model starts again from
     * the connection flow's current value.
     */
    fun onProjectChanged(prefix: ConnectionStatus) {
        current.value = current.value.copy(projectPrefix = prefix)
    }

    fun onMaintenanceOverridden(overridden: Boolean) {
        preferences.edit().putBoolean(KEY_MAINTENANCE_OVERRIDE, overridden).apply()
        current.value = current.value.copy(maintenanceOverridden = overridden)
    }

    /**
     * Held in memory only; each new view model starts with a default MaintenanceState().
     */
    fun onMaintenanceChanged(maintenance: MaintenanceState) {
        current.value = current.value.copy(maintenanceState = maintenance)
    }

    private companion object {
        const val KEY_ENVIRONMENT = "devEnvironment"
        const val KEY_MAINTENANCE_OVERRIDE = "devMaintenanceOverride"
    }
}
