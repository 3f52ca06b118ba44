/*
 * Renders the budget detail route for the guest outage picker destination, passing a
 * BackNavigationAction built with 2 and the NavController. routeToStreetLight opens the report
 * screen when isReport is true and the status screen otherwise.
 */
package app.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.navigation.toRoute
import picker.BudgetDetailRoute
import outage.BackNavigationAction
import app.navigation.Screen

class BudgetDetailComposable(private val navController: NavController) {

    @Composable
    operator fun invoke(
        scope: AnimatedContentScope,
        entry: NavBackStackEntry
    ) {
        val safeArgs = entry.toRoute<Screen.GuestOutagePicker>()
        // A null isReport counts as false, which sends routeToStreetLight to status.
        val isReport = safeArgs.isReport ?: false

        BudgetDetailRoute(
            BackNavigationAction(2, navController),
            routeToStreetLight = {
                if (isReport) {
                    navController.navigate(Screen.GuestOutageReport)
                } else if (!isReport) {
                    navController.navigate(Screen.GuestOutageStatus)
                }
            },
            viewModel = null
        )
    }
}
