package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import app.landing.LandingEvent
import app.splash.SplashScreen
import app.splash.SplashState
import app.splash.SplashViewModel

/**
 * Shows the splash for the state collected from its view model; the action button (Back) and
 * Retry run the checks again. The kind is kept as the caller passes it.
 */
class SplashStateCollectorEffect(
    private val uiState: State<SplashState>,
    private val kind: Int,
    private val viewModel: SplashViewModel,
) {
    @Composable
    operator fun invoke() {
        SplashScreen(uiState.value) { event ->
            if (event == LandingEvent.Back || event == LandingEvent.Retry) viewModel.retryNetworkChecks()
        }
    }
}
