/*
 * Composable callable that renders SplashScreen with the state and callback captured at
 * construction.
 */
package app.splash

import app.landing.LandingEvent
import androidx.compose.runtime.Composable

class SplashScreenLambda(private val viewState: SplashState, private val onAction: (LandingEvent) -> Unit) {
    @Composable
    operator fun invoke() {
        SplashScreen(viewState, onAction)
    }
}
