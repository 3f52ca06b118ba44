/*
 * Shows the map screen in its Event mode, with content supplied by a MapNavigationAction built
 * with 1 and the NavController; scope and entry are unused.
 */
package app.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import outage.map.ui.MapScreen
import outage.map.ui.MapViewModel.MapViewMode
import outage.MapNavigationAction

class OutageComposable(private val navController: NavController) {

    @Composable
    operator fun invoke(
        scope: AnimatedContentScope,
        entry: NavBackStackEntry
    ) {
        MapScreen(
            callbacks = MapViewMode.Event,
            content = MapNavigationAction(1, navController)
        )
    }
}
