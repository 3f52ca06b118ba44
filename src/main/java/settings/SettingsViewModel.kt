package settings

import androidx.lifecycle.ViewModel
import store.StoreRepository

/**
 * The settings view model that the Hilt view-model map binds.
 */
class SettingsViewModel(
    val storeRepository: StoreRepository,
) : ViewModel()
