/*
 * Hosts the budget billing FAQ destination without reading anything from the back stack entry or
 * the animation scope.
 */
package app.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import app.injection2.BrandConfig
import billing.budget.faq.BudgetBillingFAQScreen

/**
 * The FAQ content depends on BrandConfig.current. Back is a plain pop.
 */
class OpcoScreenComposable(private val navController: NavController) {

    @Composable
    operator fun invoke(
        scope: AnimatedContentScope,
        entry: NavBackStackEntry
    ) {
        // BrandConfig.current is read each time this body composes rather than being captured when
        // the class is constructed.
        BudgetBillingFAQScreen(
            onBackClick = {
                navController.popBackStack()
            },
            opco = BrandConfig.current
        )
    }
}
