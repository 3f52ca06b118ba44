package report

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import app.config.ErrorMessages
import app.navigation.ReportCompleteListener
import com.draratix.mobile.DraratixMobileApplication
import kotlinx.coroutines.flow.MutableStateFlow
import status.StatusViewModel
import store.SessionManager
import userdata.UserContactRepository
import userdata.UserProfileRepository
import userdata.UserSettingsRepository
import v4.AccountLookupItem
import v4.OutageReport

/**
 * The report view model, built by its assisted factory: the guest's outage report for the account
 * that the guest outage flow picked (kept in the activity's retained state), sent as a guest
 * report; onComplete runs once the server took it.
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

    val phone = MutableStateFlow(retainedState.get<String>(StatusViewModel.PHONE).orEmpty())
    val kind = MutableStateFlow(KINDS[0])
    val error = MutableStateFlow<String?>(null)
    val submitting = MutableStateFlow(false)

    fun submit() {
        val account = retainedState.get<AccountLookupItem>(StatusViewModel.ACCOUNT) ?: return
        val report = OutageReport().apply {
            phone = this@ReportViewModel.phone.value
            kind = this@ReportViewModel.kind.value
            location = account.address
        }
        submitting.value = true
        error.value = null
        DraratixMobileApplication.serviceLocator().orderService
            .submitUnauthenticatedOutage(account.accountNumber, null, report) { result ->
                submitting.value = false
                if (result.value == true) {
                    onComplete()
                } else {
                    error.value = ErrorMessages.getMessage(DraratixMobileApplication.appContext(), result.error)
                }
            }
    }

    companion object {
        /** The kinds of outage a guest can report. */
        val KINDS = listOf("AllOut", "PartialOut", "Flickering")
    }
}
