package status

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import store.AppStore
import userdata.LocalUserData

/**
 * The status view model that the Hilt view-model map binds.
 */
class StatusViewModel(
    val retainedState: SavedStateHandle,
    val stateHolder: AppStore,
    val localUserData: LocalUserData,
) : ViewModel()
