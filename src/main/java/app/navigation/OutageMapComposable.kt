/*
 * Renders the outage map route and maps its three callbacks onto the NavController. Back pops,
 * openReport goes to the guest outage report screen and openOutageList goes to the guest outage
 * map, each logging a screen view.
 */
package app.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import app.background.Analytics
import events.ScreenEvents
import outagemap.OutageMapRoute
import app.navigation.Screen

class OutageMapComposable(private val navController: NavController) {

    @Composable
    operator fun invoke(
        scope: AnimatedContentScope,
        entry: NavBackStackEntry
    ) {
        // Each navigate call runs before its tracking call, so a navigate that throws skips the
        // analytics event.
        OutageMapRoute(
            navController = { navController.popBackStack() },
            openReport = {
                navController.navigate(Screen.GuestOutageReport)
                Analytics.trackScreen(ScreenEvents.report_outage)
            },
            openOutageList = {
                navController.navigate(Screen.GuestOutageMap)
                Analytics.trackScreen(ScreenEvents.map)
            },
            viewModel = null
        )
    }
}
