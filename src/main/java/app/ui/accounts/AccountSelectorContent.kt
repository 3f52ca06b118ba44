/*
 * Builds a NavigationEventHandler from the presenter, the observed view state and both navigation
 * callbacks, then renders ListScreen with the current state value and that handler.
 */
package app.ui.accounts

import account.AccountPresenter
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import app.navigation.AccountPopToLandingLambda
import app.navigation.RegistrationWebviewIntentLambda

class AccountSelectorContent(
    val scope: AccountPresenter,
    val state: State<AccountSelectorViewState>,
    val navigator: AccountPopToLandingLambda,
    val onAccountSelected: RegistrationWebviewIntentLambda,
) {
    @Composable
    operator fun invoke() {
        // Reading state.value here recomposes this screen on each state change, while the handler
        // keeps the State itself so it reads the latest value when an event fires.
        ListScreen(
            state.value,
            NavigationEventHandler(
                scope = scope,
                state = state,
                navigator = navigator,
                onAccountSelected = onAccountSelected,
            ),
        )
    }
}
