package app.ui.accounts

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.navigation.PopBackToRouteZLambda
import app.navigation.RegistrationWebviewIntentLambda
import kotlin.jvm.internal.Lambda

// Re-runs AccountSelectorScreenWrapper when its restart scope is invalidated.
class AccountSelectorScreenRestart(
    val navigator: PopBackToRouteZLambda,
    val onAccountSelected: RegistrationWebviewIntentLambda,
    val scope: AccountSelectorViewModel,
    val changed: Int,
) : Lambda<Unit>(2), (Composer, Int) -> Unit {
    /**
     * The force argument is unused. The saved flags are reused with bit 1 set, so the wrapper
     * recomposes rather than skipping.
     */
    override fun invoke(composer: Composer, force: Int) {
        AccountSelectorScreenWrapper(
            navigator,
            onAccountSelected,
            scope,
            composer,
            updateChangedFlags(changed or 1),
        )
    }
}
