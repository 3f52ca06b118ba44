/*
 * Builds the landing screen from the arguments stored in its back-stack entry, wiring each landing
 * action to a navigation call.
 */
package app.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import androidx.navigation.toRoute
import app.landing.LandingRoute
import app.ui.AppViewModel

/**
 * Unpack navigation args from backstack entry
 * to use to instantiate the screen's composable
 */
class RouteArgsScreenContent(
    private val navController: NavHostController,
    private val appViewModel: AppViewModel,
) : ScreenContent {
    /**
     * toRoute decodes the entry's arguments into Screen.Landing, whose guid becomes the
     * destination route. The start-to-home action also gets the app view model. The other
     * callbacks each push one screen, which leaves landing on the back stack.
     */
    override val composable: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit =
        { entry ->
            val route = entry.toRoute<Screen.Landing>()
            LandingRoute(
                argDestinationRoute = route.guid,
                startToHome = AuthenticatedStartLambda(navController, appViewModel),
                onNavigateToCreateAccount = { navController.navigate(Screen.RegistrationLanding) },
                onNavigateToGuestMenu = { navController.navigate(Screen.GuestMenu) },
                onNavigateToTerms = { navController.navigate(Screen.Terms) },
                onNavigateToMaintenance = { navController.navigate(Screen.Maintenance) },
                null,
            )
        }
}
