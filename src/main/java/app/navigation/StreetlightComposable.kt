/*
 * Shows the map screen in its Resource mode, with content supplied by a DialogClickListener built
 * with 2 and the NavController; scope and entry are unused.
 */
package app.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import outage.map.ui.MapScreen
import outage.map.ui.MapViewModel.MapViewMode
import app.ui.listeners.DialogClickListener

class StreetlightComposable(private val navController: NavController) {

    @Composable
    operator fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry) {
        MapScreen(
            callbacks = MapViewMode.Resource,
            content = DialogClickListener(2, navController)
        )
    }
}
