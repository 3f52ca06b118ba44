package app.splash

import app.navigation.NavigateToLandingLambda

/**
 * The creation callback that hands the splash view model's assisted factory its navigator.
 */
class LandingScreen(
    private val navigator: NavigateToLandingLambda,
) : (SplashViewModel.Factory) -> SplashViewModel {
    override fun invoke(factory: SplashViewModel.Factory): SplashViewModel = factory.create(navigator)
}
