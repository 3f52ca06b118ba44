/*
 * Renders the maintenance route with a NavigateToHomeAction as its first callback and a back-menu
 * callback that navigates to the guest menu; no view model is supplied, and scope and entry are
 * unused.
 */
package app.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import ui.maintenance.MaintenanceRoute
import app.navigation.Screen

class HomeComposable(private val navController: NavController) {

    @Composable
    operator fun invoke(
        scope: AnimatedContentScope,
        entry: NavBackStackEntry
    ) {
        MaintenanceRoute(
            NavigateToHomeAction(navController),
            navigateToBackMenu = {
                navController.navigate(Screen.GuestMenu)
            },
            viewModel = null
        )
    }
}
