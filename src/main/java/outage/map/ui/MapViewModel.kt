package outage.map.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.config.ConfigRefreshTask
import app.config.RemoteConfig
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import store.SessionManager

/**
 * The outage map's view model, which the Hilt view-model map binds: the addresses of the outage
 * map (primaryText) and of the streetlight map (secondaryText), as the remote config gives them
 * once it is fresh.
 */
class MapViewModel(
    val sessionManager: SessionManager,
) : ViewModel() {
    /** Which of the two maps a screen shows: Event the outage map, Resource the streetlight map. */
    enum class MapViewMode { Event, Resource }

    val primaryText = MutableStateFlow("")
    val secondaryText = MutableStateFlow("")

    val state: StateFlow<MapViewState> = combine(primaryText, secondaryText, ::stateCombineCoroutine)
        .stateIn(viewModelScope, SharingStarted.Eagerly, MapViewState("", ""))

    init {
        viewModelScope.launch { configValue { RemoteConfig.outageMapURL }.collect(PrimaryTextCollector(this@MapViewModel)) }
        viewModelScope.launch { configValue { RemoteConfig.streetlightMapURL }.collect(SecondaryTextCollector(this@MapViewModel)) }
    }

    /** The value after a refresh of a stale config, read off the main thread. */
    private fun configValue(read: () -> String?) = flow {
        ConfigRefreshTask(false).invoke()
        emit(read())
    }.flowOn(Dispatchers.IO)
}

/** The addresses of the two maps. */
data class MapViewState(
    val primaryText: String,
    val secondaryText: String,
)
