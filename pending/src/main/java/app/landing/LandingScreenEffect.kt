package app.landing

import androidx.compose.runtime.State
import app.navigation.BillingNavigateAction

/**
 * Checks the flag at call time. It invokes onSignIn only while authenticated.
 */
internal suspend fun LandingScreenEffect(
    onSignIn: BillingNavigateAction,
    viewState: State<LandingUiState>,
) {
    if (viewState.value.isAuthenticated) onSignIn.invoke()
}
