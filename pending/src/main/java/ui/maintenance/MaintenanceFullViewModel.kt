package ui.maintenance

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.ui.AppViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import meter.NetworkRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

/**
 * State stays shared for 5000 ms after the last collector leaves, so a brief gap does not restart
 * it. It holds EMPTY until combine first emits. loading is always true because its
 * MutableStateFlow is never kept or updated.
 */
@HiltViewModel
class MaintenanceFullViewModel @Inject constructor(
    appViewModel: AppViewModel,
    repository: NetworkRepository
) : ViewModel() {

    // UI State
    val state: StateFlow<MaintenanceFullViewState> = combine(
        MutableStateFlow(true),
        appViewModel.info
    )  { loading, info ->
        MaintenanceFullViewState(
            loading = loading,
            message = info?.message
        )
    }.stateIn(
        scope = viewModelScope,
        started = SharingStarted.WhileSubscribed(5000),
        initialValue = MaintenanceFullViewState.EMPTY
    )

    /**
     * Work launched here runs on viewModelScope and is cancelled when the view model is cleared.
     */
    fun submitAction(action: LandingEvent) {
        viewModelScope.launch {
            // None of the actions has any handling yet.
            if (action == LandingEvent.Retry) {
            } else if (action == LandingEvent.Dismiss) {
            } else if (action == LandingEvent.Submit) {
            }
        }
    }
}
