package session

import androidx.lifecycle.ViewModel
import store.AppStore
import store.SessionManager

/**
 * The session view model that the Hilt view-model map binds.
 */
class SessionViewModel(
    val stateHolder: AppStore,
    val sessionManager: SessionManager,
) : ViewModel()
