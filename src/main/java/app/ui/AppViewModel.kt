package app.ui

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * The app-wide view model that the singleton component hands every screen: the session's state
 * after sign-in and the server's current notice.
 */
class AppViewModel : ViewModel() {

    val sessionState = SessionStateHolder()

    private val currentInfo = MutableStateFlow<AppInfo?>(null)

    /**
     * The notice to show; null when there is none.
     */
    val info: StateFlow<AppInfo?> = currentInfo

    fun sendEvent(event: AppEvent) {
        when (event) {
            is AppEvent.Error -> currentInfo.value = event.error
        }
    }

    class SessionStateHolder {
        val state = MutableStateFlow<SessionStatus?>(null)
    }

    /**
     * The signed-in session: in storm mode the storm screens replace the normal home.
     */
    data class SessionStatus(val isStorm: Boolean)
}

/**
 * A notice from the server; message is what the app shows.
 */
data class AppInfo(val message: String?)
