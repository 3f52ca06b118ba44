package app.ui.accounts

import account.AccountPresenter
import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.navigation.AccountPopToLandingLambda
import app.navigation.RegistrationWebviewIntentLambda
import app.ui.theme.AppTheme

// Re-runs AccountSelectorScreenWrapper when its restart scope is invalidated.
class AccountSelectorScreenRestart(
    val navigator: AccountPopToLandingLambda,
    val onAccountSelected: RegistrationWebviewIntentLambda,
    val scope: AccountPresenter,
    val changed: Int,
) {
    @Composable
    operator fun invoke() {
        AccountSelectorScreenWrapper(
            navigator,
            onAccountSelected,
            scope,
        )
    }
}

/**
 * The account selector with its view model: back pops through the registration landing, and
 * Continue opens the sign-up page with the picked account.
 */
@Composable
fun AccountSelectorScreenWrapper(
    popBack: AccountPopToLandingLambda,
    startRegistrationWebview: RegistrationWebviewIntentLambda,
    viewModel: AccountPresenter = hiltViewModel(),
) {
    val state = viewModel.state.collectAsStateWithLifecycle()
    AppTheme {
        AccountSelectorContent(viewModel, state, popBack, startRegistrationWebview)()
    }
}
