/*
 * Renders the guest outage nav host, handing it NavCallbacks built with 3 and the host controller,
 * followed by eight inline navigation lambdas and three action objects.
 */
package app.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import callbacks.NavCallbacks
import guest.OutageNavHost
import app.background.Analytics
import events.PressEvents
import app.navigation.Screen

class OutageNavHostComposable(private val navController: NavHostController) {

    @Composable
    operator fun invoke(
        scope: AnimatedContentScope,
        entry: NavBackStackEntry
    ) {
        // The unnamed arguments bind by position, so reordering them rewires buttons. Sign-in,
        // report and view also log a press after navigating, and report and view differ only in
        // the true or false passed to validate.
        OutageNavHost(
            callbacks = NavCallbacks(3, navController),
            { navController.navigate(Screen.Landing()); Analytics.logEvent(PressEvents.sign_in_register_press) },
            { navController.navigate(Screen.GuestOutageValidate(true)); Analytics.logEvent(PressEvents.report_outage_press) },
            { navController.navigate(Screen.GuestOutageValidate(false)); Analytics.logEvent(PressEvents.view_outage_press) },
            { navController.navigate(Screen.GuestOutageMap) },
            { navController.navigate(Screen.GuestStreetlightMap) },
            { navController.navigate(Screen.GuestStartService) },
            { navController.navigate(Screen.GuestMoveService) },
            { navController.navigate(Screen.News) },
            NavigateToProfileAction2(navController),
            NavigateToVideosAction(navController),
            NavigateToSettingsAction2(navController),
            viewModel = null
        )
    }
}
