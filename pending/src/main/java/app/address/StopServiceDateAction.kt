/*
 * Reacts to an account change on the date-selection screen. It logs the change, flags it on the
 * stop-service and activity view models, and marks loading. It then reloads the selected account
 * with a handler bound to the fragment.
 */
package app.address

import app.analytics.AccountEvent
import app.background.Analytics
import app.common.FragmentAction
import app.stopservice.AccountLoadedHandler
import com.draratix.mobile.ui.more.moving.stop_service.DateSelectionFragment

class StopServiceDateAction(private val fragment: DateSelectionFragment) : () -> Unit {
    override fun invoke() {
        Analytics.logEvent(AccountEvent, AccountEvent.Type.account_changed)
        // Both casts throw ClassCastException if the fragment's view models are of other types.
        val stopServiceViewModel = (fragment.viewModel as StopServiceViewModel)
        stopServiceViewModel.setAccountChanged(true)
        val onComplete = FragmentAction(1, fragment)
        stopServiceViewModel.isLoading = true
        val appSettings = stopServiceViewModel.appSettings
        appSettings.loadAccount(
            appSettings.selectedAccount(),
            16,
            AccountLoadedHandler(stopServiceViewModel, onComplete, 1),
        )
        (fragment.activityViewModel as ActivityViewModel).accountChanged = true
    }
}
