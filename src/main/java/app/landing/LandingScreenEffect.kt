/*
 * Calls onSignIn when the current UI state reports the user as authenticated.
 */
package app.landing

import androidx.compose.runtime.State

internal suspend fun LandingScreenEffect(
    onSignIn: () -> Unit,
    viewState: State<LandingUiState>,
) {
    if (viewState.value.isAuthenticated) onSignIn.invoke()
}
