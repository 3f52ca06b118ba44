package app.address

import app.environment.CustomerType
import app.ui.ObservableModel
import com.draratix.mobile.DraratixMobileApplication
import service.SumService
import v4.Account

/**
 * The stop-service summary: from the selected account (loading the accounts first when they are not
 * loaded yet; with none selected, the default one) it decides whether the stop can go on in the app.
 */
class StopServiceSummaryViewModel(
    private val sessionController: SumService,
    private val stopServiceViewModel: StopServiceViewModel,
) : ObservableModel() {
    init {
        val account = sessionController.session
        if (account != null) {
            update(account)
        } else {
            sessionController.loadSessions { result ->
                val accounts = result.value.orEmpty()
                (sessionController.session ?: accounts.firstOrNull { it.isDefault } ?: accounts.firstOrNull())?.let(::update)
            }
        }
    }

    private fun update(account: Account) {
        stopServiceViewModel.isCommercial =
            DraratixMobileApplication.serviceLocator().accountService.getAccount() == CustomerType.Commercial
        stopServiceViewModel.isEligibleForInAppStop =
            !stopServiceViewModel.isCommercial && account.status.equals("ACTIVE", ignoreCase = true)
    }
}
