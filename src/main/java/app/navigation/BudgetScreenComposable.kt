/*
 * Shows the budget billing screen, forwarding finish to the injected FinishAction and sending back
 * presses to the onboarding info destination.
 */
package app.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import com.draratix.mobile.ui.billing.budget.FinishAction
import budgetbilling.BudgetScreen
import app.navigation.Screen

class BudgetScreenComposable(
    private val budgetViewModel: FinishAction,
    private val navController: NavController
) {

    @Composable
    operator fun invoke(
        scope: AnimatedContentScope,
        entry: NavBackStackEntry
    ) {
        // Keyed on budgetViewModel, so the same lambda survives recompositions until a different
        // FinishAction is passed, giving BudgetScreen a stable callback.
        val finishAction = remember(budgetViewModel) { { budgetViewModel.invoke() } }

        BudgetScreen(
            finishAction,
            onBackClick = {
                navController.navigate(Screen.BudgetBillOnboardingInfo)
            }
        )
    }
}
