/*
 * Supplies the navigation graph with a composable that shows a screen with an up control, which
 * pops the back stack through the held controller.
 */
package app.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import app.ui.nav.ScreenWithNavigateUp

class BillingScreenContent(private val navController: NavHostController) : ScreenContent {
    override val composable: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit =
        { _ -> ScreenWithNavigateUp { navController.navigateUp() } }
}
