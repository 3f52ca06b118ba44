/*
 * Forwards a back press to the callback as LandingEvent.Back.
 */
package app.splash

import app.landing.LandingEvent
class SplashBackLambda(private val viewModel: (LandingEvent) -> Unit) : Function0<Unit> {
    override operator fun invoke() {
        viewModel(LandingEvent.Back)
    }
}
