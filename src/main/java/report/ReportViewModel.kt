package report

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import app.navigation.ReportCompleteListener
import store.SessionManager
import userdata.UserContactRepository
import userdata.UserProfileRepository
import userdata.UserSettingsRepository

/**
 * The report view model, built by its assisted factory.
 */
class ReportViewModel(
    val retainedState: SavedStateHandle,
    val sessionManager: SessionManager,
    val profileRepository: UserProfileRepository,
    val contactRepository: UserContactRepository,
    val settingsRepository: UserSettingsRepository,
    val onComplete: ReportCompleteListener,
) : ViewModel() {
    fun interface Factory {
        fun create(onComplete: ReportCompleteListener): ReportViewModel
    }
}
