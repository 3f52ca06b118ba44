package app.ui.accounts

import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import app.navigation.PopBackToRouteZLambda
import app.navigation.RegistrationWebviewIntentLambda
import kotlin.jvm.internal.Lambda

class AccountSelectorContent(
    val scope: AccountSelectorViewModel,
    val state: State<AccountSelectorUiState>,
    val navigator: PopBackToRouteZLambda,
    val onAccountSelected: RegistrationWebviewIntentLambda,
) : Lambda<Unit>(2), (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // Masked bits equal to 2 mean no input changed. If the composer is also skipping, the
        // whole group is skipped.
        if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // A new handler is built on every run. It reads state only when an event arrives.
            ListScreen(
                state.value,
                NavigationEventHandler(
                    scope = scope,
                    state = state,
                    navigator = navigator,
                    onAccountSelected = onAccountSelected,
                ),
                composer,
                8,
            )
        }
    }
}
