package ui.maintenance

import app.landing.LandingEvent
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.ui.AppViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import app.repository.NetworkRepository
import app.ui.AppEvent
import app.usecase.FlowUseCase
import app.usecase.UseCaseParams
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

/**
 * State stays shared for 5000 ms after the last collector leaves, so a brief gap does not restart
 * it. It holds EMPTY until combine first emits. loading is true while a retry asks the server.
 */
@HiltViewModel
class MaintenanceFullViewModel @Inject constructor(
    private val appViewModel: AppViewModel,
    private val repository: NetworkRepository
) : ViewModel() {

    private val loading = MutableStateFlow(false)

    /**
     * True once a retry finds that the server is no longer under maintenance.
     */
    val maintenanceOver = MutableStateFlow(false)

    // UI State
    val state: StateFlow<MaintenanceFullViewState> = combine(
        loading,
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
            // Retry asks the server again: a notice replaces the shown one, none means it is over.
            if (action == LandingEvent.Retry) {
                repository(UseCaseParams.None).collect {
                    loading.value = it == FlowUseCase.Action.Loading
                    if (it is FlowUseCase.Action.Success) {
                        appViewModel.sendEvent(AppEvent.Error(it.data))
                        maintenanceOver.value = it.data == null
                    }
                }
            } else if (action == LandingEvent.Dismiss) {
            } else if (action == LandingEvent.Submit) {
            }
        }
    }
}
