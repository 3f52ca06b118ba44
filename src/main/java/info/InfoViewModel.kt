package info

import androidx.lifecycle.ViewModel

/**
 * The info view model that the Hilt view-model map binds; it takes no dependencies.
 */
class InfoViewModel : ViewModel()
