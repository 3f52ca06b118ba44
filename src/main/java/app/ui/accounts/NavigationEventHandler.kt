/*
 * Dispatches selector events: NavigateUp pops back, Continue sends the state's current account to
 * the registration callback, and other events go to the presenter's selectAccount in a
 * viewModelScope coroutine.
 */
package app.ui.accounts

import account.AccountPresenter
import androidx.compose.runtime.State
import androidx.lifecycle.viewModelScope
import app.navigation.AccountPopToLandingLambda
import app.navigation.RegistrationWebviewIntentLambda
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.launch

class NavigationEventHandler(
    val scope: AccountPresenter,
    val state: State<AccountSelectorViewState>,
    val navigator: AccountPopToLandingLambda,
    val onAccountSelected: RegistrationWebviewIntentLambda,
) : Lambda<Unit>(1), (NavigationEvent) -> Unit {
    override fun invoke(event: NavigationEvent) {
        if (event == NavigationEvent.NavigateUp) {
            navigator.invoke()
        } else if (event == NavigationEvent.Continue) {
            // state.value is read when the event fires, so the latest account in state is used.
            onAccountSelected(state.value.account)
        } else {
            // viewModelScope cancels this work when the presenter is cleared.
            scope.viewModelScope.launch {
                scope.selectAccount(
                    event = event,
                    scope = scope,
                )
            }
        }
    }
}
