package outage.map.ui

import androidx.lifecycle.ViewModel
import store.SessionManager

/**
 * The outage map's view model, which the Hilt view-model map binds.
 */
class MapViewModel(
    val sessionManager: SessionManager,
) : ViewModel()
