/*
 * Supplies a composable that shows the route screen and ignores the back-stack entry. The screen
 * gets a navigate-up callback and null as its second argument.
 */
package app.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import app.ui.route.RouteScreen

class NavigateToRouteScreen(private val navController: NavHostController) : ScreenContent {
    override val composable: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit =
        { _ -> RouteScreen({ navController.navigateUp() }, null) }
}
