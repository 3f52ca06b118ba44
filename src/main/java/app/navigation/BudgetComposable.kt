/*
 * Renders the budget route for the guest outage validate destination and wires its callbacks to
 * the NavController. Back pops, nextStreet goes to the report or status screen depending on
 * isReport, and nextBilling opens the picker carrying the same flag.
 */
package app.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.navigation.toRoute
import outage.BudgetRoute
import app.navigation.Screen

class BudgetComposable(private val navController: NavController) {

    @Composable
    operator fun invoke(
        scope: AnimatedContentScope,
        entry: NavBackStackEntry
    ) {
        val safeArgs = entry.toRoute<Screen.GuestOutageValidate>()
        // A missing isReport is treated as false, so nextStreet takes the status path and the
        // picker receives false.
        val isReport = safeArgs.isReport ?: false

        BudgetRoute(
            navigateBack = {
                navController.popBackStack()
            },
            nextStreet = {
                if (isReport) {
                    navController.navigate(Screen.GuestOutageReport)
                } else if (!isReport) {
                    navController.navigate(Screen.GuestOutageStatus)
                }
            },
            nextBilling = {
                navController.navigate(Screen.GuestOutagePicker(isReport))
            },
            viewModel = null
        )
    }
}
